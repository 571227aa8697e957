/*
 * Shows a PDF as a scrolling list of page bitmaps. onViewCreated picks the source in order: a file
 * named by the FILE_URI argument in the app's external Downloads folder, a cached copy named after
 * the link's last path segment, or a new DownloadManager download whose completion broadcast
 * starts rendering. renderPdf turns every page into a bitmap with PdfRenderer, gives the bitmaps
 * to PdfPagesAdapter, and sets the share button to send the file. The pending download receiver is
 * kept in a field so onDestroyView can unregister it, and onDestroy recycles the bitmaps the
 * adapter still holds.
 */
package ru.obvirio.app.staticpages

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hideView
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.core.supportchat.SDKsChat
import ru.obvirio.app.databinding.FragmentSimplePdfViewBinding
import java.io.File

class SimplePdfViewFragment : Fragment() {

    private var binding: FragmentSimplePdfViewBinding? = null
    private var adapter: PdfPagesAdapter? = null
    /**
     * Set between registration and either the receiver's own broadcast or onDestroyView. Both
     * paths clear it, so unregisterReceiver is called at most once per receiver.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * These keys must match the ones newInstance writes. FILE_URI is read here, but newInstance
     * never sets it.
     */
    private val link by lazy { arguments?.getString("LINK") }
    private val title by lazy { arguments?.getString("TITLE") }
    private val cached by lazy { arguments?.getBoolean("CACHED_FILE") ?: false }
    private val uri by lazy { arguments?.getParcelable<Uri>("FILE_URI") }

    companion object {
        fun newInstance(link: String, title: String, cached: Boolean): SimplePdfViewFragment {
            val fragment = SimplePdfViewFragment()
            fragment.arguments = Bundle().apply {
                putString("LINK", link)
                putString("TITLE", title)
                putBoolean("CACHED_FILE", cached)
            }
            return fragment
        }

        /**
         * Uses add rather than replace, so the previous screen stays below. The back-stack entry
         * is what lets the firstImage listener's popBackStack return to it.
         */
        fun show(fm: FragmentManager, link: String, title: String, cached: Boolean) {
            val fragment = newInstance(link, title, cached)
            val tag = "SimplePdfViewFragment"
            val fTransaction = fm.beginTransaction().apply {
                add(R.id.fragment_holder, fragment, tag)
                addToBackStack(tag)
            }
            fTransaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSimplePdfViewBinding.inflate(inflater, container, false)
        // binding stays non-null from here until onDestroyView; onViewCreated and renderPdf depend
        // on that through their non-null assertions.
        return binding!!.root
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun renderPdf(path: File) {
        try {
            val bitmaps = mutableListOf<Bitmap>()
            val parcelFileDescriptor = ParcelFileDescriptor.open(path, 0x10000000)
            // If the constructor throws, nothing owns the descriptor yet, so it is closed here.
            // Once PdfRenderer exists, it owns the descriptor and closes it in the finally below.
            val pdfRenderer = try {
                PdfRenderer(parcelFileDescriptor)
            } catch (e: Exception) {
                parcelFileDescriptor.close()
                throw e
            }
            try {

            for (i in 0 until pdfRenderer.pageCount) {
                // PdfRenderer allows only one open page at a time, so each page is closed in the
                // finally before the next one is opened.
                val page = pdfRenderer.openPage(i)
                try {
                // Page bitmap uses the screen width and an A4 aspect ratio
                val bitmap = Bitmap.createBitmap(
                    (resources.displayMetrics.widthPixels),
                    (resources.displayMetrics.widthPixels * 1.414).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                // With no clip or transform, the page is scaled to fill the bitmap. On a 1080 px
                // wide screen the bitmap is 1080 x 1527, because 1080 * 1.414 = 1527.12 is
                // truncated.
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                bitmaps.add(bitmap)
                } finally {
                page.close()
                }
            }
            } finally {
            pdfRenderer.close()
            }


            // A new adapter is built on each call and filled before it is attached to pageList.
            adapter = PdfPagesAdapter().also { it.items = emptyList() }
            adapter?.apply {
                this.items = bitmaps
                notifyDataSetChanged()
            }
            binding!!.pageList.adapter = adapter
            binding!!.progressBar.hideView()
            // Shares the FILE_URI argument when it is present, otherwise a FileProvider content
            // URI for the rendered file. The grant flags let the chosen app open that URI.
            binding!!.secondImage.setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_STREAM, uri ?: (FileProvider.getUriForFile(
                            this@SimplePdfViewFragment.context!!,
                            "ru.obvirio.app.provider",
                            path
                        ))
                    )
                    type = "application/pdf"
                    flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
                }
                startActivity(
                    Intent.createChooser(
                        shareIntent, getString(R.string.application_list_share)
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure while opening, rendering or wiring the view is only logged, so the
            // progress bar stays visible and the list stays empty.
            log(
                "renderPdf error = $e"
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!
        b.firstImage.setOnClickListener { parentFragmentManager.popBackStack() }
        b.thirdImage.setOnClickListener { SDKsChat.openChat() }
        b.titleText.text = title

        // The file is found by name alone. For example, a URI ending in /docs/a.pdf resolves to
        // a.pdf inside the app's external Downloads folder.
        if (uri != null) {
            val path = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path
            val file = File(path + "/" + uri!!.lastPathSegment)
            renderPdf(file)
            return
        }

        // Without FILE_URI a link is required, and the assertion throws if it is absent.
        val url = link!!
        val callback = ::renderPdf
        val filename = url.toHttpUrl().pathSegments.last()

        // When the link is not marked cached, the old copy is removed, so the existence check
        // below fails and a fresh download fills the same name.
        if (!cached) File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            ), filename
        ).delete()

        val filepath = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS
            ), filename
        )

        // A cached file that is already on disk renders at once, with no download and no receiver.
        if (cached && filepath.exists()) {
            callback(filepath)
            return
        }

        val request = DownloadManager.Request(url.toUri())
            .setDestinationInExternalFilesDir(
                context, Environment.DIRECTORY_DOWNLOADS, filename
            )
        val manager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // The value stays -1 until enqueue returns the real id, which the receiver compares
        // incoming ids against.
        var downloadId = -1L
        // The receiver unregisters itself on the broadcast for its own download. It renders only when
        // that download's status is STATUS_SUCCESSFUL, and otherwise leaves the view unchanged.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // ACTION_DOWNLOAD_COMPLETE is broadcast for every download, so ids from other
                // downloads are ignored and the receiver stays registered.
                if (id != downloadId) return
                context.unregisterReceiver(this)
                downloadReceiver = null
                val query = DownloadManager.Query().setFilterById(id)

                val c = manager.query(query)
                if (c.moveToFirst()) {
                    val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        callback(filepath)
                    }
                }
                // The cursor is closed whether or not the query returned a row.
                c.close()
            }
        }
        // The flag is passed only from API 33 onward, the level where the receiver export flags are
        // available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireContext().registerReceiver(
                receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        // Stored before enqueue so that onDestroyView can unregister the receiver even if
        // completion never arrives.
        downloadReceiver = receiver
        downloadId = manager.enqueue(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bitmaps are recycled only after the view is gone. The isRecycled check skips any bitmap
        // that was already recycled.
        adapter?.apply {
            this.items.forEach {
                if (!it.isRecycled) it.recycle()
            }
        }
        adapter = null
    }

    override fun onDestroyView() {
        // Only a receiver that is still waiting is unregistered here; a receiver that already
        // fired has cleared this field itself.
        downloadReceiver?.let { requireContext().unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroyView()
        binding = null
    }

}
