package com.example.hz.getmoney.MineFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hz.getmoney.R;

/**
 * Dialog showing a title, description and version text, with a positive button and a close icon
 * that the code value can hide.
 */
public class VersionDialogFragment extends DialogFragment {

    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String Code="code";
    private static final String Version="version";


    private String title;
    private String description;
    private String code;
    private String version;

    private View.OnClickListener positiveCallback;

    private View.OnClickListener closebtn;

    /**
     * All four strings go into the arguments bundle so they survive re-creation of the fragment.
     * The click listeners are not stored there and are set only through show(fm, positive,
     * cancel).
     */
    public static VersionDialogFragment getInstance(String title,String description,String code,String version) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(DESCRIPTION, description);
        bundle.putString(Code, code);
        bundle.putString(Version, version);
        VersionDialogFragment dialogFragment = new VersionDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout's own background show
        // around the dialog.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the values stored by getInstance. A fragment created any other way has no
        // arguments at this point.
        Bundle data = getArguments();
        title = (data.getString(TITLE));
        description = data.getString(DESCRIPTION);
        code=data.getString(Code);
        version=data.getString(Version);
        // The style is set here, before onCreateDialog runs, so that the dialog picks it up.
        setStyle(DialogFragment.STYLE_NO_TITLE,android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // A copy the system re-creates (e.g. on rotation) has no listeners, so its buttons would do
        // nothing and it could not be closed; it goes, and the host shows a new one when it checks
        // the version again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Call this rather than plain show, because onCreateDialog attaches these listeners to the
     * buttons when it builds the view.
     */
    public void show(FragmentManager fm, View.OnClickListener positiveCallback, View.OnClickListener cancel) {
        this.positiveCallback = positiveCallback;
        this.closebtn=cancel;
        show(fm, "VersionDialogFragment");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.version_activity, null);
        TextView titleTV = view.findViewById(R.id.title);
        TextView descriptionTV = view.findViewById(R.id.content);
        TextView versionTV =view.findViewById(R.id.version);
        Button positiveBtn =  view.findViewById(R.id.btn);
        ImageView chahao=view.findViewById(R.id.close);
        titleTV.setText(title);
        descriptionTV.setText(description);
        versionTV.setText(version);
        // code "1" hides the close button
        if(code.equals("1")){
        chahao.setVisibility(View.GONE);
        }
        positiveBtn.setOnClickListener(positiveCallback);
        chahao.setOnClickListener(closebtn);


        builder.setView(view);
        builder.setCancelable(true);
        // The fragment's own cancelable flag is applied to the dialog when it is shown, so back
        // press and outside taps do not dismiss it. Only the two buttons close it.
        setCancelable(false);
        return builder.create();
    }

}
