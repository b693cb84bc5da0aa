/*
 * Wraps the inflated phone-entry dialog layout so callers get typed view references instead of
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind finds the button, edit text, close image and inner linear layout by ID and passes them to
 * the private constructor. If any of them is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.zenratec.fatzoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenratec.fatzoo.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProvidePhoneDialogBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;
    public final Button btnProvidePhone;
    public final EditText etProvidePhone;
    public final ImageView ivClose;
    public final LinearLayout llProvidePhone;

    private FragmentProvidePhoneDialogBinding(LinearLayout rootView, Button btnProvidePhone,
            EditText etProvidePhone, ImageView ivClose, LinearLayout llProvidePhone) {
        this.rootView = rootView;
        this.btnProvidePhone = btnProvidePhone;
        this.etProvidePhone = etProvidePhone;
        this.ivClose = ivClose;
        this.llProvidePhone = llProvidePhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProvidePhoneDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentProvidePhoneDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params;
        // attaching happens below through addView when requested. With attachToParent true, parent
        // must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.fragment_provide_phone_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProvidePhoneDialogBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_provide_phone;
            Button btnProvidePhone = rootView.findViewById(id);
            if (btnProvidePhone == null) {
                break missingId;
            }
            id = R.id.et_provide_phone;
            EditText etProvidePhone = rootView.findViewById(id);
            if (etProvidePhone == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_provide_phone;
            LinearLayout llProvidePhone = rootView.findViewById(id);
            if (llProvidePhone == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout, so bind
            // expects the layout's own root view.
            return new FragmentProvidePhoneDialogBinding((LinearLayout) rootView, btnProvidePhone, etProvidePhone,
                    ivClose, llProvidePhone);
        }
        // id still holds the ID of the lookup that failed, because each break leaves right after
        // that lookup's assignment; getResourceName turns it into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
