/*
 * Turns either a list of entry images or one bitmap into content Uris on a background thread and
 * then lets the user send them through one of three share actions. A non-empty entryImageList
 * takes precedence: each entry is downloaded with Glide and converted in its callback. Otherwise
 * the single bitmap is converted directly. A loading overlay covers the sheet until every Uri is
 * in imageUriList, and isConverted records that point so onResume can hide the overlay later. Each
 * share action reads imageUriList as it stands when the user taps.
 */
package com.evrano.android.ui.gardenTageBuch.bottomSheetDialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evrano.android.R;
import com.evrano.android.data.evranoPlus.EntryImage;
import com.evrano.android.utils.APP_URL;
import com.evrano.android.utils.ImageUtils;
import com.evrano.android.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewShareBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView
            textViewWhatsApp,
            textViewSMS,
            textViewEMail,
            textViewLoading;

    private Button
            buttonClose;

    private ProgressBar
            progressBar;

    private LinearLayout
            linearLayoutLoading;

    private String
            imageName;

    private Bitmap imageBitmap;

    /**
     * Starts empty rather than null, so the emptiness check in onCreateView also works for the
     * bitmap constructor and the no-argument constructor.
     */
    private List<EntryImage> entryImageList = new ArrayList<>();

    private File imagesFolder;

    /**
     * Filled from the background thread or the Glide callbacks in the order the conversions
     * finish, which need not match the entry order. Every share action passes it as EXTRA_STREAM.
     */
    private ArrayList<Uri> imageUriList = new ArrayList<Uri>();

    // Set once every Uri is in imageUriList.
    private boolean isConverted;

    // Used by the framework when it recreates the sheet. What it was given to share is gone, so
    // the sheet closes.
    public PhotoViewShareBottomSheetDialog() {
    }

    /**
     * Shares several entries. Each one is downloaded from the base route joined with its source
     * attribute and named by its full title.
     */
    public PhotoViewShareBottomSheetDialog(List<EntryImage> entryImageList) {
        this.entryImageList = entryImageList;
    }

    /**
     * Shares one bitmap that is already loaded. imageName becomes the name given to
     * ImageUtils.bitmapToUri.
     */
    public PhotoViewShareBottomSheetDialog(Bitmap imageBitmap, String imageName) {
        this.imageBitmap = imageBitmap;
        this.imageName = imageName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sheet needs something to share. The no-argument constructor leaves the list empty
        // and the bitmap null, so a recreated sheet closes before inflating.
        if (entryImageList.isEmpty() && imageBitmap == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_garden_archive_photo_view_share_bottom_sheet, container, false);
        init(view);
        return view;
    }

    /**
     * Called once for each created view. It binds the views, routes all four clicks to onClick,
     * shows the overlay and starts the conversion thread, which is not joined or cancelled here.
     */
    public void init(View view) {
        textViewWhatsApp = view.findViewById(R.id.textView_gardenArchive_photoView_share_whatsApp);
        textViewSMS = view.findViewById(R.id.textView_gardenArchive_photoView_share_sms);
        textViewEMail = view.findViewById(R.id.textView_gardenArchive_photoView_share_email);
        textViewLoading = view.findViewById(R.id.textView_gardenArchive_sharePhoto_loading);
        buttonClose = view.findViewById(R.id.button_gardenArchive_share_close);
        progressBar = view.findViewById(R.id.progressbar_gardenArchive_sharePhoto);
        linearLayoutLoading = view.findViewById(R.id.linearLayout_gardenArchive_sharePhoto_loading);

        textViewWhatsApp.setOnClickListener(this);
        textViewSMS.setOnClickListener(this);
        textViewEMail.setOnClickListener(this);
        buttonClose.setOnClickListener(this);

        // Stays visible until the conversion path matching the constructor sets isConverted and
        // hides it.
        linearLayoutLoading.setVisibility(View.VISIBLE);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Uri uri;
                // Only one constructor sets the list and the other sets the bitmap, so exactly one
                // branch has data.
                if(entryImageList.size()>0){
                    for (int i = 0; i < entryImageList.size(); i++) {
                        // Effectively final copy of the index for the later Glide callback. The
                        // callback uses it to pick the entry's title.
                        int finalI = i;
                        // For three entries this queues three loads. The overlay is hidden only
                        // when the third Uri arrives, whichever load finishes last.
                        Glide.with(getContext())
                                .asBitmap()
                                .load(APP_URL.BASE_ROUTE + entryImageList.get(i).getSrcAttr())
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The sheet may have been closed before the download.
                                        if (!isAdded()) return;
                                        // The file is named after the entry at finalI, not after
                                        // the position at which its Uri lands in imageUriList.
                                        Uri uri = ImageUtils.bitmapToUri(
                                                requireContext(),
                                                resource,
                                                entryImageList.get(finalI).getFullTitle().toString());
                                        imageUriList.add(uri);
                                        // hide the loading view once the last image has been handled
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Loads can finish in any order, so the overlay is
                                                // hidden once every entry's Uri is in the list.
                                                if (imageUriList.size() == entryImageList.size()) {
                                                    isConverted = true;
                                                    linearLayoutLoading.setVisibility(View.GONE);
                                                }
                                            }
                                        });
                                    }

                                    // Only the Uri made from the bitmap is kept, not the bitmap
                                    // itself, so there is nothing to release when Glide clears the
                                    // target.
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                    }
                }
                else {
                    // This conversion runs directly on the background thread, so the UI stays
                    // responsive while the bitmap is written.
                    uri = ImageUtils.bitmapToUri(requireContext(), imageBitmap, imageName);
                    imageUriList.add(uri);
                    // The attachment check comes after conversion because closing can happen while
                    // it runs. requireActivity would throw on a detached fragment.
                    if (!isAdded()) return;
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isConverted = true;
                            linearLayoutLoading.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
        thread.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_gardenArchive_share_close:
                onSuccessClose();
                break;
            case R.id.textView_gardenArchive_photoView_share_sms:
                shareWithSMS();
                break;
            case R.id.textView_gardenArchive_photoView_share_email:
                // The overlay shown here is hidden again by onResume. UiUtils.shareImages receives
                // the list as it is at this moment.
                linearLayoutLoading.setVisibility(View.VISIBLE);
                UiUtils.shareImages(requireActivity(), imageUriList);
                break;
            case R.id.textView_gardenArchive_photoView_share_whatsApp:
                shareWithWhatsApp();
                break;
        }
    }

    /**
     * Sends every Uri in one multiple-send intent bound to a single package. The read-permission
     * flag lets the receiver open the content Uris. If that package is not installed,
     * startActivity throws ActivityNotFoundException, which becomes a toast.
     */
    private void shareWithWhatsApp() {
        Intent share = new Intent(
                Intent.ACTION_SEND_MULTIPLE);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setPackage("com.whatsapp");
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList);
        share.setType("image/png");
        try {
            startActivity(share);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.setting_CantOpenTheApp), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds one explicit intent for each activity whose package name contains "mms" or "sms".
     * With two matches, the first becomes the chooser's main intent and the second goes into
     * EXTRA_INITIAL_INTENTS. No match gives a toast, and an empty query result does nothing.
     */
    private void shareWithSMS() {
        List<Intent> targetShareIntents = new ArrayList<Intent>();
        Intent smsIntent = new Intent();
        smsIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        smsIntent.setType("image/png");
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(smsIntent, 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo info : resInfo) {
                String packageName = info.activityInfo.packageName;
                Log.i("Package Name", packageName);
                if (packageName.contains("mms") || packageName.contains("sms")) {
                    Intent targetShare = new Intent();
                    ComponentName cp = new ComponentName(packageName, info.activityInfo.name);
                    targetShare.setComponent(cp);
                    targetShare.putExtra("AppName", info.loadLabel(pm).toString());
                    targetShare.setAction(Intent.ACTION_SEND_MULTIPLE);
                    targetShare.setType("image/*");
                    targetShare.putExtra(Intent.EXTRA_SUBJECT, "");
                    targetShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    targetShare.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList);
                    targetShare.setPackage(packageName);
                    targetShareIntents.add(targetShare);
                }
            }
            if (!targetShareIntents.isEmpty()) {
                // Removing the first intent keeps it from being listed twice, once as the main
                // intent and again among the initial intents.
                Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Select app to share");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                startActivity(chooserIntent);
            } else {
                Toast.makeText(getActivity(), getString(R.string.setting_CantOpenTheApp), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens the system chooser with no title for any app that accepts multiple images. The overlay
     * is hidden as soon as startActivity returns.
     */
    public void shareWithEmail() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriList);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, null));
        linearLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the overlay shown by the email action once this fragment is visible again, unless
        // the Uris are still being made.
        if (isConverted) {
            linearLayoutLoading.setVisibility(View.GONE);
        }
    }

    public void onSuccessClose() {
        dismiss();
    }

    /**
     * The style returned here is used for the dialog window of this sheet.
     */
    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialogTheme;
    }
}
