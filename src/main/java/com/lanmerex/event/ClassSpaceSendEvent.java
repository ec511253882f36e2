/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.lanmerex.event;

public class ClassSpaceSendEvent {
}
