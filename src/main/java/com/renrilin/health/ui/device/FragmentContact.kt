/*
 * Manages the watch's contact list through the app-wide DeviceViewModel. initData observes
 * btContactList and requests it, and the add buttons open the phone's contact picker. The picked
 * entry, SOS toggles and deletions are all sent through that view model. The list on screen only
 * changes when btContactList posts again.
 */
package com.renrilin.health.ui.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.evmero.protocol.model.datas.Contact
import com.renrilin.health.R
import com.renrilin.health.adapter.ContactListAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentContactListBinding
import com.renrilin.health.databinding.LayoutEmptyViewContactBinding
import com.renrilin.health.databinding.LayoutFooterViewContactBinding

/**
 * 常用联系人: the watch's contacts, added from the phone's contacts, marked SOS or deleted on the watch.
 */
class FragmentContact : BaseFragment() {
    private lateinit var binding: FragmentContactListBinding
    private lateinit var deviceViewModel: DeviceViewModel
    private val adapter = ContactListAdapter()

    /** The picked phone number goes to the watch as a plain contact; the watch's answer reloads the list. */
    private val pickContact = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // Runs when the picker closes. A cancel or a missing uri returns before any query.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return@registerForActivityResult
        // Column 0 is the name and column 1 the number, in the order of this projection. Only the
        // first row is read.
        requireContext().contentResolver.query(uri, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) {
                // Keeps only digits and +, e.g. "+12 345-678" becomes "+12345678". A missing name
                // falls back to that number.
                val number = (it.getString(1) ?: "").replace(Regex("[^0-9+]"), "")
                deviceViewModel.addContact(it.getString(0) ?: number, number, false)
            }
        }
    }

    override fun getLayout(): View {
        binding = FragmentContactListBinding.inflate(layoutInflater)
        // An app-wide instance, not scoped to this fragment, so its contact list outlives the
        // page.
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        binding.tvHint.text = "点击SOS图标设为紧急联系人，左滑删除"
        // One listener serves both the empty view's button and the footer, so both open the same
        // picker.
        val add = object : OnClickEvent() {
            override fun singleClick(v: View) {
                pickContact.launch(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI))
            }
        }
        val empty = LayoutEmptyViewContactBinding.inflate(layoutInflater)
        empty.ivEmptyResult.setImageResource(R.drawable.ic_contact)
        empty.txtEmpty.text = "暂无联系人"
        empty.txtEmpty2.text = "添加后可在手表上拨打"
        empty.tvGo.text = "添加联系人"
        empty.tvGo.setOnClickListener(add)
        val footer = LayoutFooterViewContactBinding.inflate(layoutInflater).root
        footer.text = "+ 添加联系人"
        footer.setOnClickListener(add)
        adapter.setEmptyView(empty.root)
        adapter.addFooterView(footer)
        adapter.setOnItemChildClickListener { _, v, position ->
            val contact = adapter.getItem(position)
            // The SOS icon flips the contact's current SOS flag. A click on any other child view
            // deletes the contact.
            if (v.id == R.id.iv_sos) deviceViewModel.setContactSOSState(!contact.isSettingSOS, contact)
            else deviceViewModel.deleteContact(contact)
        }
        binding.recyView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyView.adapter = adapter
    }

    override fun initData(context: Context) {
        @Suppress("UNCHECKED_CAST")
        deviceViewModel.btContactList.observe(viewLifecycleOwner, FragmentContactSamAndroidxLifecycleObserverClosure0 {
            adapter.setList(it as List<Contact>?)
        })
        // The request goes out after the observer is attached, and its answer reaches the list
        // through that observer.
        deviceViewModel.getContactList()
    }
}
