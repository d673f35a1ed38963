/*
 * Dialog with a progress layout that closes itself two seconds after it is created and then
 * notifies dismissListener. Touches outside the dialog do not close it.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class IntProgressDialog extends Dialog {
public IntProgressDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

@Override
public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.int_progress_dialog_style);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
@Override
public void run() {
                // Dismiss the dialog after two seconds
                dismiss();
                // dismissListener must be assigned before show(), because this runs two seconds
                // after onCreate.
                dismissListener.onDismiss();
            }
        }, 2000);

        setCanceledOnTouchOutside(false);
    }

@Override
public final void onStop() {
        super.onStop();
    }


 public OnDialogDismiss dismissListener;
public interface OnDialogDismiss {
     void onDismiss();
    }
}
