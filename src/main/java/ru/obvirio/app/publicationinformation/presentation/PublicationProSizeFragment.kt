package ru.obvirio.app.publicationinformation.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.databinding.FragmentPublicationProSizeBinding
import ru.obvirio.app.publicationinformation.domain.ProSizeItem

/**
 * The sizes of a professional seller's item, each with its count, in one size type. The target
 * fragment gives the sizes offered and gets the chosen ones back.
 */
class PublicationProSizeFragment : Fragment(R.layout.fragment_publication_pro_size) {

    interface PublicationProSizeInterface {
        fun onProSizeSelected(size: List<ProSizeItem>, sizeType: String?)
        fun getProSizeInfo(): ProSizeInfo
    }

    /** The size type chosen, the sizes offered by size type and the sizes chosen so far. */
    class ProSizeInfo(
        val sizeType: String?,
        val sizesByType: Map<String, List<SizeValue>>,
        val items: List<ProSizeItem>
    )

    private val binding: FragmentPublicationProSizeBinding by viewBinding(CreateMethod.BIND)

    @JvmField
    val proSizeAdapter = ProSizeAdapter()

    @Suppress("DEPRECATION")
    val proSizeInfo: ProSizeInfo by lazy { (targetFragment as PublicationProSizeInterface).getProSizeInfo() }

    var sizeType: String? = null

    /** The rows with a size chosen. */
    val selectedSize: List<ProSizeItem>?
        get() = proSizeAdapter.items.filter { it.size != null }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sizeType = proSizeInfo.sizeType ?: proSizeInfo.sizesByType.keys.firstOrNull()
        proSizeAdapter.items = ArrayList(proSizeInfo.items.ifEmpty { listOf(ProSizeItem()) })
        proSizeAdapter.listener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_information_size)
        binding.sizeList.adapter = proSizeAdapter
        binding.sizeLabel.text = sizeType
        binding.sizeLayout.setOnClickListener(PublicationProSizeClickListener(this, 1))
        binding.saveButton.setOnClickListener {
            @Suppress("DEPRECATION")
            (targetFragment as PublicationProSizeInterface).onProSizeSelected(selectedSize.orEmpty(), sizeType)
            activity?.onBackPressed()
        }
        binding.addSize.setOnClickListener {
            proSizeAdapter.items.add(ProSizeItem())
            proSizeAdapter.notifyItemInserted(proSizeAdapter.items.size - 1)
        }
    }

    /** The size of the row at position, from the sizes of the chosen type. */
    fun onProSizeClicked(position: Int) {
        val offered = proSizeInfo.sizesByType[sizeType].orEmpty()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.publication_information_size)
            .setItems(offered.map { it.name }.toTypedArray()) { _, which ->
                proSizeAdapter.items[position] = proSizeAdapter.items[position].copy(size = offered[which])
                proSizeAdapter.notifyItemChanged(position)
            }
            .show()
    }

    /** Another size type: the rows start again with one empty size. */
    fun showDialog() {
        val types = proSizeInfo.sizesByType.keys.toList()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.publication_information_size_type)
            .setItems(types.toTypedArray()) { _, which -> onSizeSelected(types[which]) }
            .show()
    }

    fun onSizeSelected(type: String) {
        if (type != sizeType) {
            sizeType = type
            binding.sizeLabel.text = sizeType
            proSizeAdapter.items = arrayListOf(ProSizeItem())
            proSizeAdapter.notifyDataSetChanged()
        }
    }
}
