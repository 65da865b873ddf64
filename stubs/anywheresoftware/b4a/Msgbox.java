// Stand-in for the B4A runtime (no registry serves it): the modal message box. It shows a dialog
// and keeps dispatching the main thread's messages until a button answers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Closes the open message box; its wait then ends as cancelled. */
    public static void dismiss(boolean addToWaitingList) {
        // addToWaitingList is ignored in this stub, which only closes the dialog; B4A uses it to
        // keep the dialog and show it again later.
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }

    /**
     * Shows the dialog, with a button for each text that isn't empty, and returns the
     * DialogInterface.BUTTON_ value of the one pressed (BUTTON_NEUTRAL, the cancel button, when the
     * dialog is cancelled or dismissed).
     */
    public static int show(Context context, String message, String title, String positive, String cancel,
            String negative, Bitmap icon) {
        final int[] result = {0};
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        result[0] = DialogInterface.BUTTON_NEUTRAL;
                    }
                });
        if (positive.length() > 0)
            builder.setPositiveButton(positive, answer);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, answer);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, answer);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        current = builder.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (result[0] == 0 && !isDismissing) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
        return result[0] == 0 ? DialogInterface.BUTTON_NEUTRAL : result[0];
    }
}
