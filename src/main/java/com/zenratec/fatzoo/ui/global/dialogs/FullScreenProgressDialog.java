/*
 * Progress dialog that cannot be cancelled: onCreate applies the progress theme and turns off
 * dismissal by back press or outside touch, and onCreateView inflates the progress layout without
 * a parent, ignoring the container passed in.
 */
package com.zenratec.fatzoo.ui.global.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zenratec.fatzoo.R;

public final class FullScreenProgressDialog extends DialogFragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2, R.style.ProgressDialogTheme);
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_progress, null);
    }
}
