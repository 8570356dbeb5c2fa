/*
 * Lets the user take a photo, pick an image or choose no photo. The chosen image is cropped to a
 * square and handed back as a Bitmap to the fragment named by tag. The camera and gallery buttons
 * first ask for the needed permission, then start an activity. Both results feed beginCrop, and
 * the crop result is decoded and delivered through returnResult, which scales large images down.
 * Request codes route each result in onActivityResult, and any result that is not OK closes the
 * dialog without calling back.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.soundcloud.android.crop.Crop;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.provider.ShareCaptureOutputContentProvider;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ChoosePictureCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.GraphicsUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker.PermissionGranted;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"PMD.AccessorMethodGeneration", "PMD.FieldDeclarationsShouldBeAtStartOfClass"})
public class ChoosePictureDialog extends AbstractHRADialogFragment {
    private static final String BUNDLE_SIZE_ARG = "BUNDLE_SIZE_ARG";
    private static final String BUNDLE_FRAGMENT_TAG = "BUNDLE_FRAGMENT_TAG";

    /**
     * Request codes used for the started activities.
     */
    private interface ImageRequest {
        /**
         * Each code must be distinct, since onActivityResult dispatches on it to tell camera,
         * gallery and crop results apart.
         */
        int SHOOT = 1;
        int PICK = 2;
        int CROP = 3;
    }

    // Maximum width and height in pixels of the cropped square.
    private int mRequestedSize;
    private View mProgressView;
    private PermissionsChecker mPermissionsChecker;
    
    // The caller is found again by this tag when the result is ready. It is not held as a
    // reference, so the fragment currently attached under that tag is the one that receives the
    // result.
    private String mCallingFragmentTag;

    public static ChoosePictureDialog newInstance(int requestedImageSize, String callingFragmentTag) {
        ChoosePictureDialog dialog = new ChoosePictureDialog();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_SIZE_ARG, requestedImageSize);
        args.putString(BUNDLE_FRAGMENT_TAG, callingFragmentTag);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionsChecker = PermissionsChecker.create(this);
        setCancelable(true);
        mRequestedSize = getArguments().getInt(BUNDLE_SIZE_ARG);
        mCallingFragmentTag = getArguments().getString(BUNDLE_FRAGMENT_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = inflater.inflate(R.layout.dialog_choose_picture, container, false);
        mProgressView = dialog.findViewById(R.id.choose_progress);
        initButtons(dialog);
        return dialog;
    }

    private void initButtons(View root) {
        // The camera button is hidden when no installed activity can handle the capture intent.
        if (isShootEnabled(getActivity())) {
            root.findViewById(R.id.button_shoot).setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    mProgressView.setVisibility(View.VISIBLE);
                    // shoot runs only after CAMERA is granted. Gallery picking below waits for
                    // READ_EXTERNAL_STORAGE the same way.
                    mPermissionsChecker.executeWithPermission(new PermissionGranted() {
                        @Override
                        public void onPermissionGranted() {
                            shoot(ImageRequest.SHOOT);
                        }
                    }, Manifest.permission.CAMERA);
                }
            });
        } else {
            root.findViewById(R.id.button_shoot).setVisibility(View.GONE);
        }

        root.findViewById(R.id.button_choose).setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mProgressView.setVisibility(View.VISIBLE);
                mPermissionsChecker.executeWithPermission(new PermissionGranted() {
                    @Override
                    public void onPermissionGranted() {
                        pick(ImageRequest.PICK);
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        View noPhoto = root.findViewById(R.id.button_no_photo);
        noPhoto.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Sends null so the caller learns that the user chose no picture.
                returnResult(null);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the checker run the callback that was waiting for this permission.
        mPermissionsChecker.handleOnRequestPermissionResult(requestCode, permissions, grantResults); 
    }
    
    @SuppressWarnings("PMD.SimplifyBooleanReturns")
    private void returnResult(Bitmap result) {
        FragmentActivity activity = getActivity();
        // A result that arrives while the activity is gone or finishing is logged and dropped.
        if (activity != null && !activity.isFinishing()) {
            Fragment callingFragment = activity.getSupportFragmentManager().findFragmentByTag(mCallingFragmentTag);
            if (callingFragment == null) {
                Log.e("Calling fragment was null. Abandoning.");
            } else {
                // Images over 250 KB are scaled down toward that size. For example, a 600 KB
                // bitmap is replaced by the scaled copy, while a 200 KB bitmap passes through
                // unchanged.
                if (GraphicsUtils.getBytesCountInKB(result) > 250) {
                    result = GraphicsUtils.scaleDownBitmap(result, 250);
                    Log.d(">>> Scaled bitmap bytes count = " + GraphicsUtils.getBytesCountInKB(result) + " KB");
                }
                ((ChoosePictureCallbacks) callingFragment).handleBitmap(result);
                dismissAllowingStateLoss();
            }
        } else {
            Log.e("Activity was finishing, then result was lost");
        }
    }

    static boolean isShootEnabled(Context context) {
        return DeviceUtils.supportsIntent(context, shootIntent());
    }

    static Intent shootIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }
    
    void shoot(int requestCode) {
        Intent intent = shootIntent();

        // The camera writes the photo to this provider URI, so the SHOOT result is read back from
        // the same URI rather than from the result Intent.
        Uri contentURI = ShareCaptureOutputContentProvider.getContentURI(getActivity());
        
        Log.d("Shooting a phot using Content Provider URI " + contentURI);
        
        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentURI);
        // Starting from the fragment sends the result to this fragment's onActivityResult.
        getActivity().startActivityFromFragment(this, intent, requestCode);
    }

    void pick(int requestId) {
        // The Crop library starts the gallery picker and delivers its result here under requestId.
        Crop.pickImage(getActivity(), this, requestId);
    }

    private void beginCrop(Uri source) {
        // A fixed file in the cache directory, so each crop overwrites the previous one. The
        // output is a square no larger than mRequestedSize on each side; with 300, for example, it
        // is at most 300x300.
        Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().withMaxSize(mRequestedSize, mRequestedSize).start(getActivity(), this, ImageRequest.CROP);
    }

    @SuppressWarnings({"PMD.CollapsibleIfStatements", "PMD.UselessParentheses"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera, the picker or the crop closes the dialog without calling back the
        // caller.
        if (resultCode != Activity.RESULT_OK) {
            dismissAllowingStateLoss();
        } else {
            switch (requestCode) {
                case ImageRequest.PICK:
                    // The picked image's URI comes from the result Intent, unlike the SHOOT case.
                    beginCrop(data.getData());
                    break;
                case ImageRequest.SHOOT:
                    Uri contentURI = ShareCaptureOutputContentProvider.getContentURI(getActivity());
                    beginCrop(contentURI);
                    break;
                case ImageRequest.CROP:
                    Uri output = Crop.getOutput(data);
                    
                    InputStream input = null;
                    try {
                        // If the cropped file cannot be opened, the error is logged and no result
                        // is delivered. The stream is always closed in finally.
                        input = getActivity().getContentResolver().openInputStream(output);
                        Bitmap result = BitmapFactory.decodeStream(input);
                        returnResult(result);
                    } catch (FileNotFoundException e) {
                        Log.e("Can't crop photo", e);
                    } finally {
                        if (input != null) {
                            try {
                                input.close();
                            } catch (IOException e) {
                                Log.e("Can't crop photo", e);
                            }
                        }
                    }
                    break;
                default:
                    // Request codes not listed in ImageRequest are only logged.
                    Log.w("Request code " + requestCode + " could not be handled");
                    break;
            }
        }
    }
}
