/*
 * Shows a pop-up menu anchored to the given view with seventeen speaking-permission choices,
 * running from muting everyone, through free speech, to needing 1 to 15 grabbed red packets.
 */
package cn.sybedor.sybedor.module.hongbao.dialog;

import android.view.View;

import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public class ChangeMsgTypeDialog {
    public static void showDialog(View rlView) {
        PopMenu.show(rlView, new String[]{"全部禁言","自由发言","抢1个红包可发言","抢2个红包可发言","抢3个红包可发言","抢4个红包可发言","抢5个红包可发言","抢6个红包可发言","抢7个红包可发言","抢8个红包可发言","抢9个红包可发言","抢10个红包可发言","抢11个红包可发言","抢12个红包可发言","抢13个红包可发言","抢14个红包可发言","抢15个红包可发言"}).setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
            @Override
            public boolean onClick(PopMenu dialog, CharSequence text, int index) {

                // Index follows array order: 0 mutes everyone, 1 allows free speech, and index n
                // from 2 up stands for n-1 red packets, e.g. 16 means 15.
                return false;
            }
        });

    }
}
