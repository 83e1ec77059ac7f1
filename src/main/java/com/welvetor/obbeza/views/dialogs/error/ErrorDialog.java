/*
 * Shows an error dialog made of an image, a title, a message and one button, laid out from an
 * inflated layout inside an AlertDialog. Callers fill the content through the setters before the
 * fragment is shown, since onCreateDialog reads the fields only once, while building the view.
 * Pressing the button hands the dialog to the registered OnErrorDialogListenerClick, or closes it
 * when none is registered.
 */
package com.welvetor.obbeza.views.dialogs.error;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welvetor.obbeza.R;

public class ErrorDialog extends DialogFragment {

    private OnErrorDialogListenerClick listener;
    private Bitmap image;
    private String title;
    private String message;
    private String buttonText;


    /**
     * When a listener is set, this code does not dismiss; closing is left to the listener through
     * the Dialog it receives.
     */
    private void handleClick(View v) {
        if (listener != null) {
            listener.onClickButton(getDialog());
        } else {
            dismiss();
        }
    }


    public String getButtonText() {
        return buttonText;
    }


    public Bitmap getImage() {
        return image;
    }


    public String getMessage() {
        return message;
    }


    public String getTitle() {
        return title;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View rootView = requireActivity().getLayoutInflater().inflate(R.layout.fragment_error_dialog, null);

        ImageView imageView = rootView.findViewById(R.id.fragment_error_image);
        imageView.setImageBitmap(image);

        TextView titleView = rootView.findViewById(R.id.fragment_error_title);
        titleView.setText(title);

        TextView messageView = rootView.findViewById(R.id.fragment_error_message);
        messageView.setText(message);

        Button btnValidate = rootView.findViewById(R.id.fragment_error_btn_validate);
        btnValidate.setText(buttonText);

        // The click is handled on the layout's own button rather than on an AlertDialog button, so
        // nothing closes automatically.
        btnValidate.setOnClickListener(this::handleClick);

        builder.setView(rootView);
        return builder.create();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setListener(OnErrorDialogListenerClick listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
