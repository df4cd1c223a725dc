/*
 * Builds three kinds of dialog: a confirm/cancel prompt, a count editor that checks its input
 * against a maximum, and a loading dialog that later shows success or failure. The loading dialog
 * keeps its views in static fields, so createAllDialog must run before setAllDialogType, and only
 * one loading dialog is tracked at a time; a new one replaces the references.
 */
package com.fentavex.carsalplatform.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fentavex.carsalplatform.R;

import java.math.BigInteger;

public class MyDialog {
    //progress Dialog
    private static Dialog allDialog;
    /**
     * These views are set by createAllDialog and read by setAllDialogType.
     */
    private static ProgressBar progressBar;
    private static TextView right;
    private static TextView wrong;

    //提示对话框 确定/取消
    public static void createModelDialog(final Context context, final String content, final setEditOnClick setEditOnClick) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        CardView mOk = contentView.findViewById(R.id.hintOk);
        CardView mCancel = contentView.findViewById(R.id.hintCancel);
        TextView mContent = contentView.findViewById(R.id.hintContent);
        mContent.setText(content);
        bottomDialog.setContentView(contentView);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK sends back the prompt text that was shown, not any user input, so callers use
                // the callback only as a confirmation.
                setEditOnClick.setClick(content);
                bottomDialog.cancel();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.cancel();
            }
        });
        bottomDialog.show();
    }

    public static void createEditDialog(final Context mContext, final int maxCount, final setEditOnClick listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_count, null);
        final EditText mContent = view.findViewById(R.id.edit_count);
        final TextView mError = view.findViewById(R.id.error);
        TextView mOk = view.findViewById(R.id.affirm);
        TextView mCancel = view.findViewById(R.id.cancel);
        builder.setView(view);
        final Dialog dialog = builder.create();
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String count = mContent.getText().toString();
                // The digits-only pattern rejects empty text, signs, spaces and decimals.
                if (!count.matches("\\d+")) {
                    mError.setVisibility(View.VISIBLE);
                    mError.setText("请填写正确的数量");
                } else if (new BigInteger(count).compareTo(BigInteger.valueOf(maxCount)) > 0) {
                    mError.setVisibility(View.VISIBLE);
                    mError.setText("你填写的数量已超出最大容量(" + maxCount + ")");
                } else {
                    mError.setVisibility(View.GONE);
                    listener.setClick(count);
                    // The dialog closes only on valid input, so after an error the user can edit
                    // and press OK again.
                    dialog.cancel();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The keyboard is asked for once the dialog is on screen, because the EditText
                // must be showing before showSoftInput can attach to it.
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mContent, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

    //创建进度条 对话框
    public static void createAllDialog(Context context) {
        allDialog = new Dialog(context, R.style.allDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_alldialog, null);
        progressBar = view.findViewById(R.id.progressBar);
        right = view.findViewById(R.id.right);
        wrong = view.findViewById(R.id.wrong);
        allDialog.setContentView(view);
        allDialog.show();
    }

    //type 0关闭 1成功 2失败
    public static void setAllDialogType(int type, final Activity activity, String msg) {
        // A type other than 0, 1 or 2 changes no view but still reaches the delayed close below.
        switch (type) {
            case 0:
                allDialog.cancel();
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                right.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (msg != null) {
                    wrong.setText(msg);
                }
                progressBar.setVisibility(View.GONE);
                wrong.setVisibility(View.VISIBLE);
                break;
        }
        if (type != 0) {
            // The no-argument Handler posts to the calling thread's looper, so this must be called
            // on a thread that has one, such as the main thread. For success or failure the icon
            // stays visible for 1000 ms, then the dialog closes and the given activity, if any, is
            // finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    allDialog.cancel();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }, 1000);
        }

    }

    /**
     * Used both by the confirm prompt, which passes its message, and by the count editor, which
     * passes the validated digit string.
     */
    public interface setEditOnClick {
        void setClick(String content);
    }
}
