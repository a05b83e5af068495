/*
 * Shows a live back-camera preview with CameraX and lets the user either capture a photo or pick
 * one from the gallery, then switches to a preview layout and writes the image into app-private
 * storage. startCamera binds the preview and the ImageCapture use case, and takePhoto can only
 * work after that binding has filled imageCapture. The bitmap field is shared between the capture
 * and gallery paths. cameraExecutor is shut down after each capture or pick, and on pause and
 * destroy, and is recreated on init, retake and resume. While the fragment is shown it hides the
 * host activity's toolbar and navigation views, and onDestroy makes them visible again.
 */
package com.evrano.android.ui.plantScan

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evrano.android.R
import com.evrano.android.databinding.FragmentPlantScanBinding
import com.evrano.android.generic.GenericDialog
import com.evrano.android.utils.ImageUtils
import com.evrano.android.utils.NetworkUtils
import com.evrano.android.utils.UiUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PlantScanFragment : Fragment() {

    /**
     * Assigned in onCreateView; every click handler and the camera code reach their views through
     * it.
     */
    private lateinit var viewBinding: FragmentPlantScanBinding
    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    private val CAMERA_REQUEST_CODE = 4444
    private var imageUri: Uri? = null
    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private val IMAGE_ALBUM= 1001
    /**
     * Holds the last captured (already rotated) or picked image; onActivityResult clears it on
     * every result, including a cancelled one.
     */
    private var bitmap: Bitmap? = null
    /**
     * Replaced by a newly built dialog each time the tips icon is tapped.
     */
    var alertDialog: android.app.AlertDialog? = null
    /**
     * Only createImageFile assigns this.
     */
    private var imagePath: String? = null
    /**
     * Runs the capture callback off the main thread. Because it is shut down after a single
     * capture, any path that leads to another capture must recreate it first.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Stays null until the listener in startCamera binds the use cases, so takePhoto does nothing
     * before then.
     */
    private var imageCapture: ImageCapture? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflates with the fragment's own layoutInflater and without attaching to container, so
        // the parameter inflater is unused.
        viewBinding = FragmentPlantScanBinding.inflate(layoutInflater)

        val root = viewBinding.root

        initUI()

        return root
    }

    private fun initUI(){
        // If a host view id is missing, the resulting exception skips the remaining lines and is
        // only printed.
        try {
            requireActivity().findViewById<View>(R.id.toolbar).visibility = View.GONE
            requireActivity().findViewById<View>(R.id.main_bottomnav).visibility = View.GONE
            requireActivity().findViewById<View>(R.id.card_view_toolbar_floating_back_button).visibility = View.GONE
        }catch (e: Exception){
            e.printStackTrace()
        }
        // When permission is missing, the camera is started later from onRequestPermissionsResult,
        // once the user grants it.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            handleCameraRequestPermission()
        }
        // On the first call the lateinit field is still unset, so reading it throws, and the catch
        // creates the executor; on later view creations it is replaced only if it has been shut
        // down.
        try {
            if (cameraExecutor.isShutdown){
                cameraExecutor = Executors.newSingleThreadExecutor()
            }
        }catch (e: Exception){
            e.printStackTrace()
            cameraExecutor = Executors.newSingleThreadExecutor()
        }

        viewBinding.imageViewCapture.setOnClickListener {
            takePhoto()
        }

        viewBinding.imageViewGallery.setOnClickListener{
            // The picked image comes back through onActivityResult under IMAGE_ALBUM.
            val photoPickerIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(photoPickerIntent, IMAGE_ALBUM)
        }

        viewBinding.imageViewTips.setOnClickListener {
            // A new dialog is built on every tap, and it replaces the previous alertDialog
            // reference.
            buildLoadingDialog(context)
            alertDialog?.show()
        }

        // Returns to the camera layout; the executor must be recreated because takePhoto shut it
        // down after the previous capture.
        viewBinding.textViewPlantScanPreviewRetake.setOnClickListener {
            viewBinding.clPlantScanCameraLayout.visibility = View.VISIBLE
            viewBinding.clPlantScanPreviewLayout.visibility = View.GONE

            if(cameraExecutor.isShutdown){
                cameraExecutor = Executors.newSingleThreadExecutor()
            }

        }

        //next button
        viewBinding.textViewPlantScanPreviewUse.setOnClickListener {
            // Passes null arguments, so the bitmap itself is not handed over by this call.
            UiUtils.navigateToFragment(
                R.id.nav_controller_plant_scan_result,
                activity,
                false,
                null,
                requireContext(),
                NetworkUtils.isNetworkConnected(requireContext()))
        }

        //exit button
        viewBinding.imageViewPlantScanClose.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun handleCameraRequestPermission() {
        // Rationale is shown only after an earlier denial; its confirm button repeats the request,
        // and the back button just closes the dialog.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            GenericDialog.Builder(requireContext())
                .setTitle("Kamera Permission")
                .setMessage("Diese App benötigt den Kamerazugriff, um Bilder von Pflanzen aufzunehmen.")
                .addNewButton(R.style.ButtonConfirmStyle, resources.getString(R.string.all_confirm), R.dimen.genericDialog_all_textSize_small
                ) { requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE) }
                .addNewButton(R.style.ButtonCancelStyle, resources.getString(R.string.all_back), R.dimen.genericDialog_all_textSize_small
                ) { }.setCancelable(true).generate()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    /**
     * Returns silently when imageCapture is still null, for example before binding has finished or
     * when permission was denied.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Setup image capture listener which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            cameraExecutor, object : ImageCapture.OnImageCapturedCallback(){
                override fun onCaptureSuccess(image: ImageProxy) {
                    // In-memory captures use JPEG output by default, so plane 0 holds the encoded
                    // bytes; they are copied out in full, sized by remaining().
                    val buffer: ByteBuffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)

                    image.close()

                    // If decoding, rotating or saving throws, the error is only printed and bitmap
                    // keeps whatever it held; the UI still switches to the preview.
                    try {
                        bitmap = ImageUtils.decodeByteArray(bytes, 1000)

                        // rotationDegrees tells how far the image must turn to appear upright;
                        // with 90, a 1600x1200 bitmap becomes 1200x1600 in rotateBitmap.
                        val rotation = image.imageInfo.rotationDegrees

                        bitmap = rotateBitmap(bitmap!!, rotation)
                        saveToInternalStorage(bitmap!!)

                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    // The callback runs on cameraExecutor, so view changes are posted to the main
                    // thread; the post is skipped if the fragment is detached.
                    activity?.runOnUiThread {
                        viewBinding.imageViewPlantScanPreview.setImageBitmap(bitmap)

                        viewBinding.clPlantScanCameraLayout.visibility = View.GONE
                        viewBinding.clPlantScanPreviewLayout.visibility = View.VISIBLE
                    }

                    // One capture per executor; retake and onResume create a new one.
                    cameraExecutor.shutdown()

                }

                // Capture errors are ignored, and the camera layout stays visible.
                override fun onError(exception: ImageCaptureException) {

                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both fields are reset first, so a cancelled pick or a different request code leaves
        // nothing shown or saved.
        imageUri = null
        bitmap = null
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_ALBUM && data != null) {
            imageUri = data.data
        }

        if (imageUri != null) {
            try {
                bitmap = ImageUtils.decodeUri(requireContext(), imageUri, 1000)

                // Check orientation
                val orientation = if (bitmap!!.height > bitmap!!.width) "portrait" else "landscape"
                Log.d("ImageOrientation", "Image is in $orientation mode")

                if (orientation == "portrait") {
                    viewBinding.imageViewPlantScanPreview.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    viewBinding.imageViewPlantScanPreview.scaleType = ImageView.ScaleType.FIT_CENTER
                }

                viewBinding.imageViewPlantScanPreview.setImageBitmap(bitmap)
                viewBinding.clPlantScanCameraLayout.visibility= View.GONE
                viewBinding.clPlantScanPreviewLayout.visibility= View.VISIBLE

                saveToInternalStorage(bitmap!!)

                // The gallery path also ends the capture executor, just as a camera capture does.
                cameraExecutor.shutdown()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // and the surface provider are set on the main thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            // Select the back camera
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Setup the camera preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(viewBinding.cameraPreview.surfaceProvider)

            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Initialize the ImageCapture use case
                imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .build()

                // Bind use cases to the camera
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )

            } catch (exc: Exception) {
                // Binding failures are logged
                Log.e("PlantScanFragment", "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * With a single permission in the array, this is true only when CAMERA is granted.
     */
    private fun allPermissionsGranted() = arrayOf(Manifest.permission.CAMERA).all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * grantResults is not read; the permission is checked again, and a denial leaves the camera
     * unstarted with no message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (allPermissionsGranted()) {
                startCamera()
            }
        }
    }

    private fun createImageFile(): File {

        // Second-resolution timestamp used as the prefix; createTempFile adds its own unique
        // characters, so two calls within the same second still get different files.
        val timeStamp: Long = (System.currentTimeMillis()/1000)
        val imageFileName = timeStamp.toString()
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
        imagePath = imageFile.absolutePath
        return imageFile
    }

    private fun saveToInternalStorage(bitmapImage: Bitmap): String? {
        val cw = ContextWrapper(requireContext())
        // getDir creates the private directory if it is missing, under the name "app_imageDir" in
        // the app's data folder.
        val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)

        // Probes numbered names in order: if 1image.jpg and 2image.jpg exist, the bitmap goes to
        // 3image.jpg. Nothing here deletes old files, so the number keeps growing.
        var i = 1
        var myPath = File(directory, "${i}image.jpg")

        // Pick the first numbered file name that is not taken yet
        while (myPath.exists()) {
            i++
            myPath = File(directory, "${i}image.jpg")
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(myPath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            // The stream is closed even after a failed write; close errors are only printed and do
            // not change the return value.
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        Log.d("TAG", "saveToInternalStorage: saved")
        // Returns the directory path rather than the file name; it returns null only when opening
        // or writing the file threw.
        return directory.absolutePath
    }

    fun rotateBitmap(src: Bitmap, orientationDegrees: Int): Bitmap {
        // The rotation is about the origin, and createBitmap then returns a new bitmap with
        // swapped bounds for 90 or 270 degrees; filter=true smooths the resampling.
        val matrix = Matrix().apply { postRotate(orientationDegrees.toFloat()) }
        return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
    }

    private fun buildLoadingDialog(context: Context?){
        // The cast requires the caller's context to be the host Activity; a null context fails
        // here.
        val builder = android.app.AlertDialog.Builder(context as Activity)
        val inflater: LayoutInflater = context.layoutInflater

        val dialogLayout: View = inflater.inflate(R.layout.popup_dialog_generic, null)

        val tvTitle: TextView = dialogLayout.findViewById(R.id.textView_dialog_generic_title)
        val tvContent: TextView = dialogLayout.findViewById(R.id.textView_dialog_generic_content)

        val btn: Button = dialogLayout.findViewById(R.id.button_dialog_generic)

        tvTitle.text = "So gelingt es"
        tvContent.setText(R.string.plantScan_camera_tips)

        // With the dialog non-cancelable, this button is the only way to close it, since back
        // presses and outside taps are ignored.
        btn.setOnClickListener {
            alertDialog?.dismiss()
        }

        builder.setView(dialogLayout)
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.setCancelable(false)
        // Replaces the default dialog window background with the transparent color resource.
        alertDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    override fun onPause() {
        super.onPause()

        // Paired with onResume, which creates a fresh executor whenever this one is shut down.
        cameraExecutor.shutdown()
    }
    override fun onResume() {
        super.onResume()
        if (cameraExecutor.isShutdown){
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
        try {
            requireActivity().findViewById<View>(R.id.toolbar).visibility = View.GONE
            requireActivity().findViewById<View>(R.id.main_bottomnav).visibility = View.GONE
            // Also hides the plant-scan bottom navigation image, which initUI leaves alone.
            requireActivity().findViewById<View>(R.id.image_bottom_navigation_plant_scan).visibility = View.GONE
            requireActivity().findViewById<View>(R.id.card_view_toolbar_floating_back_button).visibility = View.GONE

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each step has its own try, so a failed executor shutdown does not stop the host views
        // from being restored.
        try {
            cameraExecutor.shutdown()
        }catch (e: Exception){
            e.printStackTrace()
        }
        try {
            requireActivity().findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
            requireActivity().findViewById<View>(R.id.main_bottomnav).visibility = View.VISIBLE
            requireActivity().findViewById<View>(R.id.image_bottom_navigation_plant_scan).visibility = View.VISIBLE
            requireActivity().findViewById<View>(R.id.card_view_toolbar_floating_back_button).visibility = View.VISIBLE
            // Any failure here, such as the fragment already being detached from its activity, is
            // only printed.
            viewBinding.root.removeAllViews()
       }catch (e: Exception){
            e.printStackTrace()
        }
    }

}
