/*
 * Lets the user add supporting documents to an offer. A type is chosen in SupportDocTypeDialog,
 * then a photo is taken with the camera or picked from the gallery, re-encoded as JPEG and, after
 * confirmation, uploaded through the web-service session. pendingDoc carries the chosen type from
 * onDialogTypeCallBack to onActivityResult, where content, MIME type, path and name are filled in,
 * and then on to uploadDocument. photoPath names the camera's temporary file, which is deleted
 * once the capture is cancelled, too large, declined, uploaded or failed. Both values are saved
 * across recreation, and uploaded documents are appended to the view model's list.
 */
package com.welvetor.obbeza.views.tunnel.supporting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentSupportDocBinding;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.views.dialogs.supportdoc.SupportDocTypeDialog;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.supportdoc.SupportDoc;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SupportDocFragment extends Fragment implements SupportNavigator, SupportDocTypeDialog.DocTypeDialogListener, SupportDocAdapter.SupportDocAdapterOnClickHandler {

    /**
     * *************************************************************************
     * Constants
     * *************************************************************************
     */
    final int requestCodeCamera = 1;
    /**
     * The request codes are passed to startActivityForResult and matched again in onActivityResult
     * to tell a camera result from a gallery result.
     */
    final int requestCodeGallery = 2;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. JPEG output larger than this is rejected, and the error
     * message shows this limit formatted for display.
     */
    final int maxFileSize = 5 * 1024 * 1024;

    /**
     * *************************************************************************
     * Instance attributes
     * *************************************************************************
     */
    private Disposable uploadDisposable;
    private RecyclerView recyclerView;
    private OnOfferInteractionListener offerListener;
    private SupportDocAdapter adapter;
    private Offer offer;
    private Plan plan;
    private User user;
    private SupportDocViewModel viewModel;
    /**
     * Checks camera and storage permissions when the photo-source options are built.
     */
    private final SupportDocPermissionManager permissionManager = new SupportDocPermissionManager();
    /**
     * The document being assembled. It is created with only its type when a type is picked,
     * completed in onActivityResult, and cleared after a successful upload or when the user
     * declines the upload.
     */
    private SupportDoc pendingDoc = null;
    /**
     * Absolute path of the camera output file, set before the camera is launched. It is null when
     * no capture file is pending.
     */
    private String photoPath;

    /**
     * *************************************************************************
     * Instance methods
     * *************************************************************************
     */
    /**
     * ------------------------------
     * Overridden/interface methods
     * ------------------------------
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No data returned from the gallery
        if (requestCode == requestCodeGallery && resultCode == Activity.RESULT_OK && data == null) {
            // A gallery pick that reports OK without data has no URI to read, so only the generic
            // error toast is shown.
            Toast.makeText(getContext(), getString(R.string.prooflineFieldErrorWS), Toast.LENGTH_SHORT).show();
            return;
        }
        // The branches below only decide which dialog is needed; the dialog itself is shown once,
        // at the end.
        boolean showUploadDialog = false;
        boolean showSizeErrorDialog = false;


        if (resultCode == Activity.RESULT_OK) { // Add a document
            if (requestCode == requestCodeGallery) { // From gallery
                final Uri imageUri = data.getData();
                try {
                    // The picked image is decoded into a bitmap and re-encoded as JPEG whatever
                    // its original format, so the size check and the upload both use JPEG bytes.
                    final InputStream imageStream = getActivity().getContentResolver().openInputStream(imageUri);
                    final Bitmap photoCapturedBitmap = BitmapFactory.decodeStream(imageStream);
                    try {
                        imageStream.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                    ContentResolver contentResolver = getActivity().getContentResolver();

                    byte[] jpegFileBytes = toJpegBytes(photoCapturedBitmap);

                    // The limit applies to the re-encoded bytes, not to the original file:
                    // 6,000,000 bytes exceeds 5,242,880 and sets the size error.
                    if (jpegFileBytes.length > maxFileSize) {
                        showSizeErrorDialog = true;
                    } else {
                        pendingDoc.setMimeType("image/jpeg");
                        // Base64.DEFAULT wraps the encoded text with line breaks, and this text is
                        // the content sent with the document.
                        pendingDoc.setFileContent(Base64.encodeToString(jpegFileBytes, Base64.DEFAULT));
                        // The stored path is null when the resolver finds no row or no DATA value
                        // for the URI.
                        pendingDoc.setPath(getRealPathFromURI(imageUri, contentResolver));
                        // The file name is taken from the path, or from the URI when there is no
                        // path, and given a .jpg extension to match the JPEG content.
                        pendingDoc.setFileName(toJpegFileName(pendingDoc.getPath(), imageUri));
                        showUploadDialog = true;
                    }


                } catch (FileNotFoundException e) {
                    // A URI that cannot be opened produces only a toast, with no dialog.
                    e.printStackTrace();
                    Toast.makeText(getContext(), getString(R.string.prooflineFieldErrorWS), Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == requestCodeCamera) { // From camera
                // The camera wrote into the file at photoPath, which was passed as EXTRA_OUTPUT,
                // so the result intent's data is not read here.
                final Bitmap photoCapturedBitmap = BitmapFactory.decodeFile(photoPath, null);

                ContentResolver contentResolver = getActivity().getContentResolver();

                byte[] jpegFileBytes = toJpegBytes(photoCapturedBitmap);

                if (jpegFileBytes.length > maxFileSize) {
                    showSizeErrorDialog = true;
                    // An oversized capture is discarded: its file is deleted and photoPath is
                    // cleared so that later cleanup skips it.
                    File file = new File(photoPath);
                    file.delete();
                    this.photoPath = null;

                } else {
                    // The bitmap is also inserted into MediaStore images with a fixed title, which
                    // yields a content URI from which the MIME type and a path are read.
                    Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, photoCapturedBitmap, "Title", null));
                    pendingDoc.setMimeType(contentResolver.getType(imageUri));
                    pendingDoc.setFileContent(Base64.encodeToString(jpegFileBytes, Base64.DEFAULT));
                    pendingDoc.setPath(getRealPathFromURI(imageUri, contentResolver));
                    // The name is whatever follows the last '/', e.g. "a/b/c.jpg" gives "c.jpg".
                    pendingDoc.setFileName(pendingDoc.getPath().substring(pendingDoc.getPath().lastIndexOf("/") + 1));
                    showUploadDialog = true;
                }


            }


        } else if (requestCode == requestCodeCamera && this.photoPath != null) {
            // A camera result other than OK leaves an unused temporary file, which is deleted
            // here.
            File file = new File(photoPath);
            file.delete();
            this.photoPath = null;
        }


        // The upload starts only from the positive button; the negative button discards pendingDoc
        // and any capture file.
        if (showUploadDialog) {
            // Ask for confirmation before sending the document
            androidx.appcompat.app.AlertDialog.Builder sendProofBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            sendProofBuilder.setTitle(getString(R.string.send_proof_msg))
                    .setPositiveButton(R.string.default_ok_button, (dlg, which) -> onUploadConfirmed(dlg, which))
                    .setNegativeButton(R.string.cancel_button, (dlg, which) -> onUploadCancelled(dlg, which));


            // Create the AlertDialog object
            Dialog sendProofDialog = sendProofBuilder.create();
            // The dialog is not shown while the host activity is finishing.
            if (!getActivity().isFinishing()) {
                sendProofDialog.show();
            }
        } else if (showSizeErrorDialog) {
            // The text is the too-large message, followed on a second line by the allowed maximum
            // formatted from maxFileSize.
            String errorMsg = getString(R.string.proofFileTooLarge) + "\n";
            errorMsg += getString(R.string.proofFileMaxSizeAllowed) + " " + Formatter.formatFileSize(getContext(), maxFileSize);
            ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
        }
    }

    @Override
    public void onAddDocClick() {
        // Show the dialog to get document's type
        SupportDocTypeDialog dialog = new SupportDocTypeDialog();
        // The dialog reports the chosen type through onDialogTypeCallBack, which then opens the
        // photo-source choice.
        dialog.setListener(this);
        dialog.show(getFragmentManager(), "SupportDocTypeDialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OnOfferInteractionListener, which receives the
        // progress, cancel and finish events; any other host fails at attach with a
        // RuntimeException.
        if (context instanceof OnOfferInteractionListener) {
            offerListener = (OnOfferInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnOfferInteractionListener");
        }
    }

    @Override
    public void onCancelClick(SupportDocViewModel viewModel) {
        // Cancelling the whole step is left to the host activity.
        this.offerListener.onCancel(this);
    }

    @Override
    public void onClick(int adapterPosition) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A capture in progress outlives a recreation of this fragment (rotation, process death).
        if (savedInstanceState != null) {
            // Only the type of pendingDoc was saved, so after a restore it is rebuilt from that
            // type alone, and onActivityResult fills in the rest.
            this.photoPath = savedInstanceState.getString("photoPath");
            SupportDoc.Type pendingType = (SupportDoc.Type) savedInstanceState.getSerializable("pendingDocType");
            this.pendingDoc = pendingType != null ? new SupportDoc(pendingType) : null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSupportDocBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_doc, container, false);
        // The view model is scoped to the activity rather than the fragment, so the same instance
        // and its document list are returned after the fragment is recreated.
        viewModel = ViewModelProviders.of(getActivity()).get(SupportDocViewModel.class);
        viewModel.setmNavigator(this);
        // Offer, plan and user may have been set before the view existed, when their setters only
        // stored them; they are pushed into the view model here.
        viewModel.setOffer(offer);
        setSelectedPlan(plan);
        // Computes isMinor from the user stored in DataManager before the layout is bound.
        viewModel.setMessageType();
        binding.setViewModel(viewModel);
        recyclerView = binding.recyclerviewSupport;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the view model's own list, so documents appended in the upload
        // callback appear after notifyDataSetChanged.
        this.adapter = new SupportDocAdapter(getActivity(), viewModel.getSupportList(), viewModel, this);
        recyclerView.setAdapter(this.adapter);
        setUserInformation(this.user);
        if (this.offerListener != null) {
            // Reports the current upload progress to the host each time the view is rebuilt.
            this.offerListener.inProgress(this.viewModel.getInProgress().get());
        }
        // Permissions are requested each time the view is created. The result is not awaited, and
        // showPhotoSourceDialog checks them again when it builds its options.
        this.permissionManager.requestPermission(getActivity());
        return binding.getRoot();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // An upload still running at detach is disposed, and the capture file and progress flags
        // that its callbacks would have cleared are cleaned up here instead.
        if (this.uploadDisposable != null) {
            this.uploadDisposable.dispose();
            this.uploadDisposable = null;
            if (this.photoPath != null) {
                File file = new File(photoPath);
                file.delete();
                this.photoPath = null;
            }
            this.viewModel.setInProgress(false);
            this.offerListener.inProgress(false);
        }
        // Cleared last because the cleanup above still reports to it; the upload callbacks check
        // it for null.
        this.offerListener = null;
    }

    @Override
    public void onDialogTypeCallBack(SupportDocTypeDialog dialog, SupportDoc.Type selectedType) {
        // Each add flow starts from a new document carrying only its type, which replaces any
        // earlier pending document.
        this.pendingDoc = new SupportDoc(selectedType);
        dialog.dismiss();
        this.showPhotoSourceDialog();
    }

    @Override
    public void onNextClick(SupportDocViewModel viewModel) {
        // Moving past this step is left to the host activity.
        this.offerListener.onSupportDocFinished();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final int count = grantResults.length;


    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stored before calling super; onCreate reads both keys back.
        savedInstanceState.putString("photoPath", this.photoPath);
        // Only the pending document's type is kept, as a Serializable; its content and path are
        // not saved.
        savedInstanceState.putSerializable("pendingDocType", this.pendingDoc != null ? this.pendingDoc.getType() : null);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * ------------------------------
     * Public methods
     * ------------------------------
     */
    public void setOffer(Offer offer) {
        // This may run before onCreateView; in that case the stored offer is applied when the view
        // model is obtained.
        this.offer = offer;

        if (this.viewModel != null) {
            this.viewModel.setOffer(offer);
        }
    }

    public void setSelectedPlan(Plan selectedPlan) {
        // Works like setOffer: the plan is stored now and pushed into the view model once it
        // exists.
        this.plan = selectedPlan;
        if (this.viewModel != null) {
            this.viewModel.setSelectedPlan(plan);
        }
    }

    public void setUserInformation(User user) {
        // A null user is ignored, and the previously stored user is kept.
        if (user == null) {
            return; // Not really a user...
        }
        this.user = user;
        if (this.viewModel != null) {
            this.viewModel.setUserInformation(user);
        }
    }

    /**
     * ------------------------------
     * Private methods
     * ------------------------------
     */


    private void showPhotoSourceDialog() {

        // Setting up the capture options
        final CharSequence[] captureOptions;
        // Without both the camera and the storage permission, only the gallery choice is offered,
        // so the list holds one or two entries.
        if (this.permissionManager.userHasPermission(getContext())) {
            // Capture options
            captureOptions = new CharSequence[]{
                    getString(R.string.takePhotoChoice),
                    getString(R.string.choosePhotoInGalery)};
        } else {
            captureOptions = new CharSequence[]{
                    getString(R.string.choosePhotoInGalery)};
        }


        // Showing the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.chosenDocPlaceholder));
        // The array is passed along because which is an index into the array built above: index 0
        // means the camera only when both permissions were granted.
        builder.setItems(captureOptions, (dialog, which) -> onPhotoSourceChosen(captureOptions, dialog, which));
        builder.setNegativeButton(R.string.cancel_button, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void onPhotoSourceChosen(CharSequence[] captureOptions, DialogInterface dialog, int which) {
        // Prepare intent with given result

        if (captureOptions[which].equals(getString(R.string.takePhotoChoice))) { // Take photo
            final Dialog subDialog = (Dialog) dialog;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity returns null when no app can handle the capture intent, and then
            // nothing is launched.
            if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile;
                Uri photoURI;
                try {
                    // The empty file is created and its path stored before the camera starts, so
                    // onActivityResult can decode it and each cleanup path can delete it.
                    photoFile = createImageFileWith();
                    this.photoPath = photoFile.getAbsolutePath();
                    // The camera app receives a content URI from the FileProvider with this
                    // authority, not a raw file path.
                    photoURI = FileProvider.getUriForFile(getContext(), "com.welvetor.obbeza.provider", photoFile);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    return;
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // On API 21 and below, write access to the URI is also granted through ClipData
                // and FLAG_GRANT_WRITE_URI_PERMISSION.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.setClipData(ClipData.newRawUri("", photoURI));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                // Launch the camera
                startActivityForResult(takePictureIntent, requestCodeCamera);
            }

        } else if (captureOptions[which].equals(getString(R.string.choosePhotoInGalery))) { // Galery
            // Picks from external image content, limited to image MIME types.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            // Check something is available
            if (photoPickerIntent.resolveActivity(getContext().getPackageManager()) != null) {
                // Open the gallery
                startActivityForResult(photoPickerIntent, requestCodeGallery);
            }
        }
    }

    /**
     * Re-encodes a decoded bitmap as JPEG in memory; the length of the returned array is what
     * maxFileSize is compared against.
     */
    private byte[] toJpegBytes(Bitmap photoCapturedBitmap) {
        final ByteArrayOutputStream jpegOutputStream = new ByteArrayOutputStream();      // This object will hold the bytes representation of the jpg file
        photoCapturedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpegOutputStream); // Compress to JPEG at quality 90
        return jpegOutputStream.toByteArray();
    }

    private String toJpegFileName(String path, Uri uri) {
        String name = path != null ? path.substring(path.lastIndexOf("/") + 1) : uri.getLastPathSegment();
        // This happens when there is no path and the URI has no path segment, giving "image.jpg".
        if (name == null) {
            name = "image";
        }
        int dot = name.lastIndexOf('.');
        // Replaces the extension: "photo.png" gives "photo.jpg" and "1234" gives "1234.jpg", but
        // ".hidden" keeps its dot because the dot must be past index 0, giving ".hidden.jpg".
        return (dot > 0 ? name.substring(0, dot) : name) + ".jpg";
    }

    public File createImageFileWith() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp;
        // The file goes in the app-private files directory, which the FileProvider must expose for
        // getUriForFile to succeed.
        File storageDir = getContext().getFilesDir(); // using the files dir
        storageDir.mkdirs();
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    public String getRealPathFromURI(Uri contentUri, ContentResolver resolver) {
        String res = null;
        // Reads the DATA column of the first row. The result is null when the cursor is null or
        // has no rows.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = resolver.query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        // The cursor is closed whenever one was returned, including when it had no rows.
        if (cursor != null) {
            cursor.close();
        }
        return res;
    }

    private void onUploadConfirmed(DialogInterface dialog, int which) {
        // Uploads the document as completed in onActivityResult.
        uploadDocument(pendingDoc);
    }

    private void onUploadCancelled(DialogInterface dialog, int which) {
        // Declining drops the pending document and deletes the capture file if photoPath is set;
        // otherwise nothing is deleted.
        pendingDoc = null;
        if (photoPath != null) {
            File file = new File(photoPath);
            file.delete();
            photoPath = null;
        }
        dialog.dismiss();
    }

    private void uploadDocument(SupportDoc doc) {
        // Progress is raised on both the view model and the host before the request starts, and
        // each callback lowers it.
        this.viewModel.setInProgress(true);
        this.offerListener.inProgress(true);
        // Call subscription

        this.uploadDisposable = WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).uploadFile(doc, new ApiListener.OnUploadFilelistener() {
            @Override
            public void onFileUploaded(ApiListener.OnUploadFilelistener listener, SupportDoc uploadedSupportDoc) {
                // The document returned by the server, not pendingDoc, is appended to the shared
                // list, and the whole adapter is then refreshed.
                viewModel.getSupportList().add(uploadedSupportDoc);
                adapter.notifyDataSetChanged();
                pendingDoc = null;
                // Marks that at least one upload succeeded; nothing in this fragment sets it back
                // to false.
                viewModel.setUploadIsDone(true);
                viewModel.setInProgress(false);
                // offerListener is null if the fragment detached while the request was running.
                if (offerListener != null) {
                    offerListener.inProgress(false);
                }
                uploadDisposable = null;
                if (photoPath != null) {
                    File file = new File(photoPath);
                    file.delete();
                    photoPath = null;
                }

            }

            @Override
            public void onGetException(ApiListener.OnUploadFilelistener listener, SupportDoc uploadedSupportDoc, AppError exception, boolean isIgnoredTimedOutException) {
                viewModel.setInProgress(false);
                if (offerListener != null) {
                    offerListener.inProgress(false);
                }


                // Timeouts flagged as ignored show no message. No dialog is shown once the
                // fragment is no longer added, because getString and the fragment manager need an
                // attached fragment.
                if (!isIgnoredTimedOutException && isAdded()) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                }
                uploadDisposable = null;
                if (photoPath != null) {
                    File file = new File(photoPath);
                    file.delete();
                    photoPath = null;
                }
            }
        });

    }
}
