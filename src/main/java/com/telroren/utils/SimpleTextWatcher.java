/*
 * Gives empty beforeTextChanged and onTextChanged, so a subclass implements only afterTextChanged,
 * which stays abstract.
 */
package com.telroren.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心输入完成后内容的 TextWatcher
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
