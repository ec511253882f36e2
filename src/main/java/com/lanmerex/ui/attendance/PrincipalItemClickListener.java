/*
 * Opens PrincipalLookAttenCountActivity from the principal's menu list. Row 0 starts it in teacher
 * mode (type 0) and row 1 in class mode (type 1); a tap on any other row does nothing.
 */
package com.lanmerex.ui.attendance;

import android.view.View;
import android.widget.AdapterView;

class PrincipalItemClickListener  implements AdapterView.OnItemClickListener {

    final PrincipalActivity activity;

    PrincipalItemClickListener( PrincipalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position doubles as the mode type, so reordering the menu rows changes which
        // mode each row opens.
        if (position == 0) {
            PrincipalLookAttenCountActivity.start(this.activity, 0);
        } else if (position == 1) {
            PrincipalLookAttenCountActivity.start(this.activity, 1);
        }
    }
}
