/*
 * Toggles a bound EditText between masked and plain password display when this image is tapped,
 * swapping the eye icon to match. The view starts with the closed-eye icon and pwdVisible false,
 * so it assumes the field starts masked; taps before bindEditText do nothing.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pelberen.app.R;

public class EyeImageView extends AppCompatImageView {
    private boolean pwdVisible;
    private EditText editText;

    public EyeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.eye_close);
        setOnClickListener(view -> {
            if (editText == null) {
                return;
            }
            if (pwdVisible) {
                //设置密码不可见
                setImageResource(R.drawable.eye_close);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                //设置密码可见
                setImageResource(R.drawable.eye_open);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            //光标放在最后
            editText.setSelection(editText.length());
            // Flipped only after the new mode is applied, so pwdVisible always names the mode now
            // showing.
            pwdVisible = !pwdVisible;
        });
    }

    public void bindEditText(EditText editText) {
        this.editText = editText;
    }
}
