/*
 * Lets the user send a plant suggestion. It shows the newest photo saved in the app-private
 * "imageDir" folder, lets the user replace it through a bottom sheet, and posts it with the typed
 * name as a multipart request. scanResultBitmap is the shared state: loadImageFromStorage fills
 * it, the image listener can overwrite it, and sendPostRequest JPEG-encodes whatever it holds at
 * submit time. On success a thank-you dialog is built and shown and the screen navigates back. A
 * 400 response opens the Plus subscription dialog, and any other failure shows a toast.
 */
package com.evrano.android.ui.plantScan

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyLog
import com.evrano.android.R
import com.evrano.android.ui.generic.bottomSheetDialog.AddImageBottomSheetDialog
import com.evrano.android.ui.plusSubscription.PlusSubscriptionDialog
import com.evrano.android.utils.APP_URL
import com.evrano.android.utils.ImageUtils
import com.evrano.android.utils.PreferencesUtility
import com.evrano.android.utils.RequestQueueSingleton
import com.evrano.android.utils.UiUtils
import com.evrano.android.utils.VolleyMultipartRequest

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import org.apache.http.entity.ContentType
import org.apache.http.entity.mime.HttpMultipartMode
import org.apache.http.entity.mime.MultipartEntityBuilder
import org.apache.http.entity.mime.content.StringBody

class SuggestPlantFragment : Fragment() {

    private var mContext: Context? = null
    private var plantScanViewModel: PlantScanViewModel? = null
    var progressBar: ProgressBar? = null
    var imageViewPlantImage: ImageView? = null
    var textViewTakeNewPhoto: TextView? = null
    var textViewCancel: TextView? = null
    var editTextComment: EditText? = null
    var buttonSendSuggestion: Button? = null
    var alertDialog: AlertDialog? = null

    var suggestionApiUrl: String? = APP_URL.PLANT_SUGGESTION_FROM_PLANT_SCAN_API
    var imageTitle = ""
    var Name = ""
    var NameLatin = ""
    var searchResult = ""
    var isAuthor = false
    lateinit var byteArrayImage: ByteArray
    var scanResultBitmap: Bitmap? = null
    var imageFile: File? = null
    var imageLink: String? = null
    /**
     * The bottom sheet passes either a bitmap or a URI string; when the bitmap is null the URI is
     * decoded instead. The result replaces scanResultBitmap, so the next submit sends the new
     * photo, while imageFile still points at the stored file.
     */
    private val onImageSelectedListener = AddImageBottomSheetDialog.OnImageSelectedListener { image: Bitmap?, uri: String? ->
        var pictureBitmap: Bitmap? = image

        if (pictureBitmap == null) {
            pictureBitmap = ImageUtils.convertUriToBitmap(requireContext(), Uri.parse(uri))
        }

        scanResultBitmap = pictureBitmap
        imageViewPlantImage?.setImageBitmap(pictureBitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are cleared on creation, and nothing in this fragment reads them afterwards.
        arguments?.clear()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_plant_scan_suggest_plant, container, false)

        UiUtils.setupToolbar(
                requireActivity(),
                "PFLANZEN SCAN",
                10,
                13,
                R.drawable.evrano_app_icon_pflanzen_erkennen,
                R.color.toolbar_plantScan_setupToolbar,
                true

        )


        // The ViewModel is scoped to the activity, so this is the same instance any other fragment
        // in that activity obtains.
        plantScanViewModel = ViewModelProvider(requireActivity()).get(PlantScanViewModel::class.java)

        //init views
        progressBar = view.findViewById(R.id.progressBar_plant_scan_suggest_plant)
        imageViewPlantImage = view.findViewById(R.id.imageView_plant_scan_suggest_plant_image)
        textViewTakeNewPhoto = view.findViewById(R.id.textView_plant_scan_suggest_plant_retake_photo)
        textViewCancel = view.findViewById(R.id.textView_plant_scan_suggest_plant_cancel)
        editTextComment = view.findViewById(R.id.editText_plant_scan_suggest_plant_comment)
        buttonSendSuggestion = view.findViewById(R.id.button_plant_scan_suggest_plant_submit)

        //load the latest image from internal storage
        loadImageFromStorage()

        //Set on click listeners
        buttonSendSuggestion?.setOnClickListener {
            // The button stays unclickable until the request finishes. The error listener
            // re-enables it, while success navigates away instead, which blocks duplicate
            // submissions meanwhile.
            progressBar?.visibility = View.VISIBLE
            buttonSendSuggestion?.isClickable = false
            sendPostRequest(
            )
        }

        textViewCancel?.setOnClickListener {
            activity?.onBackPressed()
        }

        textViewTakeNewPhoto?.setOnClickListener {
            val addImageBottomSheetDialog = AddImageBottomSheetDialog(onImageSelectedListener)
            addImageBottomSheetDialog.show(
                    requireActivity().supportFragmentManager, "ModalBottomSheet"
            )
            // The sheet is made non-cancelable after show, so tapping outside or pressing back
            // does not dismiss it.
            addImageBottomSheetDialog.isCancelable = false
        }


        return view
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Requires at least one file in imageDir, because list[0] is read unconditionally.
     */
    private fun loadImageFromStorage() {
        val cw = ContextWrapper(requireContext())
        // path to /data/data/<package>/app_imageDir

        val imageDir = cw.getDir("imageDir", Context.MODE_PRIVATE)

        val files = imageDir.listFiles()
        val list = files.toMutableList()

        // Newest first, as on the scan result screen: list[0] is the photo just scanned. That
        // entry is the image shown and sent.
        list.sortWith(compareBy<File>({ it.lastModified() }, { it.name.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }).reversed())

        Log.d(TAG, "loadImageFromStorage: Askquestion: " + files.contentToString())

        // Ties on lastModified fall to the leading digits of the name. With equal times,
        // "12_a.jpg" (12) sorts before "3_b.jpg" (3), and a name without leading digits counts as
        // 0.
        scanResultBitmap = BitmapFactory.decodeFile(list[0].path)

        imageFile = list[0]

        imageViewPlantImage?.setImageBitmap(scanResultBitmap)
    }

    /**
     * Encodes at JPEG quality 100 into memory. The bitmap must be non-null, since the !! throws
     * otherwise.
     */
    fun getImageBytes(bitmap: Bitmap?): ByteArray {

        val outputStream = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

        return outputStream.toByteArray()
    }

    /**
     * Only builds the dialog and stores it in alertDialog; the caller must call show. The context
     * is cast to Activity, so a non-Activity context throws here.
     */
    private fun buildDialog(context: Context) {
        //Handle dialog
        val builder = AlertDialog.Builder(context as Activity)
        val inflater = context.layoutInflater
        val dialogView = inflater.inflate(R.layout.popup_dialog_generic, null)


        val textViewTitle = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_title)
        val textViewContent = dialogView.findViewById<TextView>(R.id.textView_dialog_generic_content)
        val buttonAccept = dialogView.findViewById<Button>(R.id.button_dialog_generic)

        textViewTitle.text = "Vielen Dank!"
        textViewContent.setText(R.string.plantScan_suggest_plant_success_text)
        buttonAccept.setText(R.string.all_ok)


        // alertDialog is assigned further below, before the dialog can be shown, so it is set by
        // the time this click runs.
        buttonAccept.setOnClickListener {
            alertDialog!!.dismiss()

        }
        builder.setView(dialogView)
        alertDialog = builder.create()
        alertDialog?.setCancelable(false)
        alertDialog?.setCanceledOnTouchOutside(false)
        alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun sendPostRequest() {

        // The post always goes to this constant, not to the suggestionApiUrl field.
        val url: String = APP_URL.PLANT_SUGGESTION_API


        // The comment field's text is sent as the "name" part. The locals below shadow the fields
        // imageTitle and searchResult, so those field values are never sent; searchResult is
        // always an empty string.
        val plantName = editTextComment!!.text.toString().trim()
        val imageTitle = "image.jpg"
        val ignoreMatches = "false"
        val known = "true"
        val isAuthor = isAuthor.toString()
        val searchResult = ""


        val params: MutableMap<String, String> = java.util.HashMap()
        params["name"] = plantName
        params["ignoreMatches"] = ignoreMatches
        params["known"] = known
        params["isAuthor"] = isAuthor
        params["searchResult"] = searchResult


        val entityBuilder = MultipartEntityBuilder.create()
        // Browser-compatible mode writes the part headers the way an HTML form upload does.
        entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE)
        val contentType = ContentType.create("image/jpeg")
        // The photo is the "imageFile" part, named image.jpg and typed image/jpeg.
        entityBuilder.addBinaryBody("imageFile", getImageBytes(scanResultBitmap), contentType, imageTitle)

        // The title is added after the binary part, so it goes out as a separate text part as well
        // as the file name.
        params["imageTitle"] = imageTitle

        // HashMap iteration means the text parts have no fixed order. Each value is wrapped as a
        // UTF-8 string part.
        for (key in params.keys) {
            entityBuilder.addPart(
                    key, StringBody(
                    params[key], ContentType.MULTIPART_FORM_DATA.withCharset("UTF-8")
            )
            )
        }
        val entity = entityBuilder.build()

        // The guard drops callbacks arriving after the fragment is detached, where requireContext
        // would throw.
        val request: VolleyMultipartRequest = object : VolleyMultipartRequest(Request.Method.POST, url, Response.Listener<NetworkResponse> { response ->
            if (!isAdded) return@Listener
            // The dialog is built on the fragment's context just before showing, and the screen
            // then pops back while the dialog stays up.
            buildDialog(requireContext())
            alertDialog!!.show()
            progressBar!!.visibility = View.GONE
            val result = response.data
            Log.d(TAG, "sendPostRequest: $result")

            // navigate back
            activity?.onBackPressed()


        }, Response.ErrorListener { error ->
            if (!isAdded) return@ErrorListener
            progressBar?.visibility = View.GONE
            buttonSendSuggestion?.isClickable = true
            // networkResponse is null for timeouts and connection failures, which fall through to
            // the generic toast below.
            if (error.networkResponse != null) {
                val statusCode = error.networkResponse.statusCode
                // A 400 response opens the Plus subscription dialog and returns early. The
                // progress bar is already hidden and the submit button clickable again.
                if (error.networkResponse.statusCode == 400) {
                    Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.all_changesCouldNotBeSaved),
                            Toast.LENGTH_SHORT
                    ).show()
                    //show dialog
                    val plusDialog = PlusSubscriptionDialog()
                    plusDialog.show(
                            requireActivity().supportFragmentManager, "ModalBottomSheet"
                    )
                    plusDialog.isCancelable = false
                    return@ErrorListener
                }
            }
            // Non-400 failures show the error's toString as the message.
            Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            progressBar!!.visibility = View.GONE
        } //end error listener
        ) {
            // The entity's content type carries the multipart boundary, so it must come from the
            // same entity that getBody writes.
            override fun getBodyContentType(): String {
                return entity.contentType.value
            }

            override fun getHeaders(): Map<String, String> {
                // The bearer token is read from the stored user each time headers are requested,
                // including on retries.
                val user = PreferencesUtility.getUser(requireContext())
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer " + user.token
                return headers
            }

            // If writing fails, the error is logged and whatever bytes were written so far are
            // returned.
            override fun getBody(): ByteArray {
                val bos = ByteArrayOutputStream()
                try {
                    entity.writeTo(bos)
                } catch (e: IOException) {
                    VolleyLog.e("IOException writing to ByteArrayOutputStream")
                }
                return bos.toByteArray()
            }
        }

        // Volley's DefaultRetryPolicy adds timeout times multiplier to the timeout on each retry.
        // With 10000 ms, 2 retries and multiplier 1, the attempts wait 10 s, 20 s and 40 s.
        request.retryPolicy = DefaultRetryPolicy(10000, 2, 1f)
        RequestQueueSingleton.getInstance(requireContext()).addToRequestQueue(request)
    }//end sendPostRequest

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    companion object {
        /**
         * Log lines from this fragment appear under this tag.
         */
        private const val TAG = "PlantScanResultFragment"
    }


}
