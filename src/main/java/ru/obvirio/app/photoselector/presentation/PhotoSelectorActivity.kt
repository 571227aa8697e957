/*
 * Obtains a photo either from the camera app or from the system document picker, lets the user
 * crop it in PhotoCropFragment, and returns the cropped file's path as the activity result.
 * onCreate chooses the source: the camera path first checks runtime permissions, whose answers
 * come back through onRequestPermissionsResult, while the picker is launched directly. Both
 * sources report to onActivityResult under the same request code, and that handler adds the crop
 * fragment; the fragment's onPhotoCropped callback sets the result and finishes. photoPath and
 * captureStarted are saved in onSaveInstanceState and restored in onCreate, so recreation neither
 * loses the captured file nor starts the camera twice.
 */
package ru.obvirio.app.photoselector.presentation

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.BaseActivity
import ru.obvirio.app.core.presentation.hasFragment
import ru.obvirio.app.core.presentation.showToast
import timber.log.Timber

class PhotoSelectorActivity : BaseActivity(), PhotoCropFragment.Actions {

    /**
     * Absolute path of the file the camera app writes into; it stays empty in the picker flow
     * unless restored.
     */
    private var photoPath = ""
    private var isTakePhoto = false
    private var resultPending = false
    /**
     * Guards takePhoto so the camera app is launched at most once per activity state, including
     * after recreation.
     */
    private var captureStarted = false
    /**
     * Kept so that onDestroy can dismiss a permission dialog that is still showing.
     */
    private var dialog: AlertDialog? = null

    companion object {
        /**
         * Used for both camera and picker launches, so onActivityResult treats both alike; 1234
         * tags permission requests.
         */
        private const val PHOTO_SELECTOR_CAPTURE_REQUEST_CODE = 1235
        private const val PHOTO_SELECTOR_REQUEST_CODE = 1234

        private const val PHOTO_PATH_KEY = "PHOTO_PATH_KEY"
        private const val PHOTO_URI_KEY = "PHOTO_URI_KEY"
        private const val IS_TAKE_PHOTO_KEY = "IS_TAKE_PHOTO_KEY"
        private const val CROP_X_KEY = "CROP_X_KEY"
        private const val CROP_Y_KEY = "CROP_Y_KEY"
        private const val HEIGHT_KEY = "HEIGHT_KEY"
        private const val WIDTH_KEY = "WIDTH_KEY"
        private const val JPEG_QUALITY_KEY = "JPEG_QUALITY_KEY"
        private const val NEED_CROP_KEY = "NEED_CROP_KEY"

        private const val CAPTURE_ACTIVITY_WAS_STARTED_KEY = "CAPTURE_ACTIVITY_WAS_STARTED_KEY"

        /**
         * The stored extra name is "SELECTED_PHOTOS_KEY", and callers must read the result under
         * that string.
         */
        private const val SELECTED_PHOTO_KEY = "SELECTED_PHOTOS_KEY"

        /**
         * Builds the launch intent; crop, size and JPEG quality extras are forwarded to the crop
         * fragment once a photo is obtained.
         */
        fun createIntent(
            context: AppCompatActivity,
            isTakePhoto: Boolean,
            cropX: Int,
            cropY: Int,
            height: Int,
            width: Int,
            jpegQuality: Int,
        ) = Intent(context, PhotoSelectorActivity::class.java)
            .putExtra(IS_TAKE_PHOTO_KEY, isTakePhoto)
            .putExtra(CROP_X_KEY, cropX)
            .putExtra(CROP_Y_KEY, cropY)
            .putExtra(HEIGHT_KEY, height)
            .putExtra(WIDTH_KEY, width)
            .putExtra(JPEG_QUALITY_KEY, jpegQuality)
            .putExtra(NEED_CROP_KEY, true)
    }

    private fun checkPermissionsAndCapture() {
        // From API 33 only CAMERA is requested; below it the storage permissions are needed too,
        // and if any one is missing all three are requested at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            if (cameraPermissionResult != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PHOTO_SELECTOR_REQUEST_CODE)
            } else {
                takePhoto()
            }
        } else {
            val readExternalStoragePermissionResult = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            val writeExternalStoragePermissionResult =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val cameraPermissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

            if (readExternalStoragePermissionResult != PackageManager.PERMISSION_GRANTED
                || writeExternalStoragePermissionResult != PackageManager.PERMISSION_GRANTED
                || cameraPermissionResult != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), PHOTO_SELECTOR_REQUEST_CODE
                )
            } else {
                takePhoto()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun takePhoto() {
        Timber.d("PHOTOBUG: takePhoto called")
        // The flag is set before the feature and resolver checks, so a path that finishes early
        // also leaves it true.
        if (captureStarted) {
            return
        }
        captureStarted = true

        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            Timber.d("PHOTOBUG: no camera")
            val errorMessage = getString(R.string.permission_required)
            showToast(errorMessage)
            return finish()
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no installed app handles ACTION_IMAGE_CAPTURE.
        val resolveIntentForActivity = intent.resolveActivity(packageManager)

        Timber.d("PHOTOBUG: PackageManager: $packageManager, Resolve activity: $resolveIntentForActivity")

        if (resolveIntentForActivity != null) { // we got a camera
            // The millisecond timestamp gives each capture its own name, as in
            // obvirio_publication_crop_<millis>.jpg.
            val date = System.currentTimeMillis().toString()
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val photoName = java.lang.String.format(
                "obvirio_publication_crop_%s.jpg",
                date,
            )
            val photo = File(storageDir, photoName)

            // Creates the empty target file before its URI is handed to the camera app through
            // EXTRA_OUTPUT.
            photo.createNewFile()

            // Remembered for onActivityResult and saved in onSaveInstanceState, because the
            // activity may be recreated while the camera app is in front.
            photoPath = photo.absolutePath

            // The authority must match the app's FileProvider declaration, and the returned
            // content URI is what lets the camera app write the file.
            val photoUri = FileProvider.getUriForFile(this, "obvirio.app.provider", photo)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

            startActivityForResult(intent, PHOTO_SELECTOR_CAPTURE_REQUEST_CODE)
            Timber.d("PHOTOBUG: startActivityForResult called")
        } else {
            val errorMessage = getString(R.string.camera_not_found)
            showToast(errorMessage)
            return finish()
        }
    }

    /**
     * Returns the cropped path along with the caller's POSITION_KEY, which defaults to 1 when the
     * launch intent had none, then closes the activity.
     */
    override fun onPhotoCropped(croppedPhoto: String) = setResult(RESULT_OK, Intent().putExtra(SELECTED_PHOTO_KEY, croppedPhoto).putExtra("POSITION_KEY", intent.getIntExtra("POSITION_KEY", 1))).also {
        finish()
    }.run { }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("PHOTOBUG: onActivityResult: $requestCode, $resultCode")

        if (PHOTO_SELECTOR_CAPTURE_REQUEST_CODE == requestCode) {
            if (resultCode == RESULT_OK) {
                // These values come from the launch intent, and any missing extra defaults to 1,
                // including the JPEG quality.
                val cropX = intent.getIntExtra(CROP_X_KEY, 1)
                val cropY = intent.getIntExtra(CROP_Y_KEY, 1)
                val height = intent.getIntExtra(HEIGHT_KEY, 1)
                val width = intent.getIntExtra(WIDTH_KEY, 1)
                val jpegQuality = intent.getIntExtra(JPEG_QUALITY_KEY, 1)
                var photoUri: String? = null

                // Is this a file upload result?
                if (data != null && data.data != null) {
                    photoUri = data.data.toString()
                }

                // commitAllowingStateLoss avoids an IllegalStateException when this runs after
                // state was saved. The fragment receives both photoPath and the returned URI, and
                // it uses the URI only when photoPath is empty, as in the picker flow.
                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.contentContainer,
                        PhotoCropFragment().apply cropFragment@{
                            arguments = Bundle().apply {
                                putString(PHOTO_PATH_KEY, photoPath)
                                putInt(CROP_X_KEY, cropX)
                                putInt(CROP_Y_KEY, cropY)
                                putInt(HEIGHT_KEY, height)
                                putInt(WIDTH_KEY, width)
                                putInt(JPEG_QUALITY_KEY, jpegQuality)
                                putString(PHOTO_URI_KEY, photoUri)
                            }
                        },
                        "PHOTO_CROP_FRAGMENT",
                    )
                }.commitAllowingStateLoss()
            } else {
                // A cancelled capture or pick finishes without setting a result.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.activity_photo_selector)

        isTakePhoto = intent.getBooleanExtra(IS_TAKE_PHOTO_KEY, false)
        photoPath = savedInstanceState?.getString(PHOTO_PATH_KEY, "").orEmpty()
        captureStarted = savedInstanceState?.getBoolean(CAPTURE_ACTIVITY_WAS_STARTED_KEY, false) ?: false

        intent.getBooleanExtra(NEED_CROP_KEY, true)

        Timber.d("PHOTOBUG: initFragment called. isTakePhoto: $isTakePhoto")

        // A crop fragment that is already present means the activity was recreated mid-flow, so
        // neither source is started again.
        if (!supportFragmentManager.hasFragment(R.id.contentContainer)) {
            supportFragmentManager.beginTransaction().apply {
                if (isTakePhoto) {
                    checkPermissionsAndCapture()
                } else if (savedInstanceState == null) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*")
                    startActivityForResult(intent, PHOTO_SELECTOR_CAPTURE_REQUEST_CODE)
                }
            }.commit()
        }
    }

    override fun onDestroy() {
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }

        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1. The fold stays at -1 once any
        // denial appears, so [0, -1, 0] gives -1, and only a non-empty, all-granted result counts.
        fun isPermissionGranted() =
            grantResults.isNotEmpty() && grantResults.fold(0) { acc, t -> if (acc == -1) acc else t } == 0

        if (isPermissionGranted()) {
            if (isTakePhoto) {
                takePhoto()
            } else {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("image/*")
                startActivityForResult(intent, PHOTO_SELECTOR_CAPTURE_REQUEST_CODE)
            }

            return
        }

        // shouldShowRequestPermissionRationale is true after a plain denial and false once the
        // user has opted out of further prompts.
        val shouldShowRequestPermissionRationaleWriteExternal = ActivityCompat.shouldShowRequestPermissionRationale(
            this@PhotoSelectorActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val shouldShowRequestPermissionRationaleReadExternal = ActivityCompat.shouldShowRequestPermissionRationale(
            this@PhotoSelectorActivity,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val shouldShowRequestPermissionRationaleCamera = ActivityCompat.shouldShowRequestPermissionRationale(
            this@PhotoSelectorActivity,
            Manifest.permission.CAMERA
        )
        // If no rationale should be shown, the user is sent to this app's settings page and the
        // activity finishes.
        if (!shouldShowRequestPermissionRationaleReadExternal && !shouldShowRequestPermissionRationaleWriteExternal &&
            !shouldShowRequestPermissionRationaleCamera
        ) {
            val errorMessage = applicationContext.getString(R.string.go_to_settings_to_allow_access)
            applicationContext.showToast(errorMessage)

            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null)
            ).also {
                startActivity(it)
            }
            return finish()
        }

        resultPending = false
        // Reached when at least one permission can still be asked for again.
        AlertDialog.Builder(this@PhotoSelectorActivity).apply {
            setTitle(R.string.just_required_permission)
            // Requests the permissions this version needs again, and the answer comes back to this method.
            setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                checkPermissionsAndCapture()
            }
            // Cancel sets RESULT_CANCELED explicitly before finishing.
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                setResult(Activity.RESULT_CANCELED)
                resultPending = true
                finish()
            }
            // Any key event, including Back, cancels the dialog and finishes the activity;
            // returning true consumes the event.
            setOnKeyListener { dialog, _, _ ->
                dialog.cancel()
                finish()
                true
            }
        }.create().apply {
            // The dialog's buttons exist only after show(), so their colours are set afterwards.
            show()
            dialog = this
            getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(this@PhotoSelectorActivity, R.color.neutral_600))
            getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(this@PhotoSelectorActivity, R.color.secondary_500))
        }
    }

    /**
     * Saves the two fields that onCreate restores; captureStarted keeps a recreated activity from
     * launching the camera again.
     */
    override fun onSaveInstanceState(outState: Bundle) = outState.run {
        putString(PHOTO_PATH_KEY, photoPath)
        putBoolean(CAPTURE_ACTIVITY_WAS_STARTED_KEY, captureStarted)

        super.onSaveInstanceState(this)
    }
}
