/*
 * Event that carries a User; the reference is final, but the User itself stays mutable.
 */
package com.lanmerex.event;

import com.lanmerex.bean.User;

public class LoginEvent {
    public final User user;

    public LoginEvent(User user) {
        this.user = user;
    }
}
