/*
 * Runs the notes screen: a list of short notes, an overlay dialog that adds, views or edits one
 * note with images and tags, and a bottom tag library sheet. Shared state lives in GlobalParams.
 * currSuiNianMode picks the flow: the add button sets 0, tapping a list item sets 1 and disables
 * the editor, and the edit button sets 2. currSuiNianImgs and currSuiNianTags hold the dialog's
 * working images and tags, while modifyAddImgs and needRemoveImgs track image changes made in mode
 * 2. Saving goes through the view model, and the saveNianOK observer refreshes the list and closes
 * the dialog. Images are stored as <id>.jpeg files in FileUtil.suiNianImgsDir, and tag uses are
 * held in pendingUsedTags and written to the DAO when the tag library closes.
 */
package com.lorlalia.dailyrecord.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.adapter.ImgsGridAdapter
import com.lorlalia.dailyrecord.adapter.SuiNianAdapter
import com.lorlalia.dailyrecord.adapter.TagLibraryAdapter
import com.lorlalia.dailyrecord.adapter.TagLibraryItem
import com.lorlalia.dailyrecord.base.BaseFragment
import com.lorlalia.dailyrecord.bean.TagInfo
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.callback.ImgGridCallback
import com.lorlalia.dailyrecord.callback.SuiNianItemCallback
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.FragmentSuiSuiBinding
import com.lorlalia.dailyrecord.utils.FileUtil
import com.lorlalia.dailyrecord.view.custom.CustomDialog
import com.lorlalia.dailyrecord.viewModel.SuiVM

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The class receives clicks from both the note list and the image grid through the two callback
 * interfaces, which is why it has two onClick overloads: one takes a list position, the other an
 * image id.
 */
@Suppress("unused")
class SuiSuiFragment : BaseFragment<FragmentSuiSuiBinding, SuiVM>(), ImgGridCallback, SuiNianItemCallback {

    /**
     * Built in initView over GlobalParams.currSuiNianDatas, the list the screen shows; changes to
     * that list in this class are followed by a notify call on this adapter.
     */
    lateinit var suiNianAdapter:SuiNianAdapter

    /**
     * Built over GlobalParams.currSuiNianImgs, so each add to or removal from that list here is
     * followed by notifyDataSetChanged to keep the grid in step.
     */
    lateinit var imgsGridAdapter:ImgsGridAdapter

    /**
     * Assigned in initView, so listeners and coroutines that use it depend on initView having run
     * first.
     */
    internal lateinit var dao: DailyRecordDao

    // 待处理的标签使用记录，关闭标签库时批量写入
    internal val pendingUsedTags = mutableSetOf<String>()
    // 标签库是否来自标签选择模式（true=选择器，false=标签库管理）
    internal var isTagLibraryForSelection = false
    // 标签库列表适配器
    internal lateinit var tagLibraryAdapter: TagLibraryAdapter

    // 系统预设标签，首次使用时插入
    private val systemTags = listOf("心情", "工作", "学习", "生活", "美食", "旅行", "运动", "阅读", "电影", "音乐", "家人", "朋友", "宠物", "健康", "感悟", "计划", "目标", "备忘", "灵感", "购物", "生日", "节日", "天气", "自然", "摄影", "游戏", "睡觉", "早起", "健身", "跑步", "早餐", "午餐", "晚餐", "加班", "聚会", "理财", "追剧", "收纳")
    // 标签背景色列表（按 hash 取色，循环使用）
    private val tagColors = listOf(Color.parseColor("#FFE0B2"), Color.parseColor("#C8E6C9"),
        Color.parseColor("#BBDEFB"), Color.parseColor("#F8BBD0"), Color.parseColor("#D1C4E9"),
        Color.parseColor("#B2EBF2"), Color.parseColor("#FFECB3"), Color.parseColor("#DCEDC8"),
        Color.parseColor("#FFCCBC"), Color.parseColor("#E1BEE7"), Color.parseColor("#B3E5FC"),
        Color.parseColor("#F0F4C3"))

    override fun getLayoutResId() = R.layout.fragment_sui_sui

    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * fragment is started; registering it from a click handler would be too late.
     */
    private lateinit var pickImagesLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupImagePickerLauncher()
    }

    private fun setupImagePickerLauncher() {
        // Only RESULT_OK is handled, and the handling runs in a view-model coroutine; a cancelled
        // picker leaves the working lists and files untouched.
        pickImagesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.launch {
                    // 单选时图片在 data 中，多选时在 clipData 中
                    ImagePickerResultHandler(this@SuiSuiFragment, result).handle()
                }
            }
        }
    }

    /**
     * Asks whether to keep the dialog's changes. Mode 1 returns at once because nothing can be
     * edited there. Confirm saves through the view model and, in mode 2, deletes the files queued
     * in needRemoveImgs. Cancel deletes the files added in this session and closes the dialog.
     */
    fun showIsSaveDialog() {
        if(GlobalParams.currSuiNianMode == 1){
            return
        }
        CustomDialog(
            this@SuiSuiFragment.requireActivity(),
            object: DialogCallback {
                override fun onConfirm() {
                    // This is the same guard as the finish button: text and images cannot both be
                    // empty, and tags alone do not count as content.
                    if(binding.suiSuiEdit.text.toString().isEmpty() && GlobalParams.currSuiNianImgs.isEmpty()){
                        viewModel.showLongTip("内容和图片不能同时为空")
                        return
                    }
                    val text = binding.suiSuiEdit.text.toString()
                    // The dialog is not closed here; the saveNianOK observer in initObserve closes
                    // it.
                    viewModel.saveNian(text,dao)
                    // Queued removals are deleted only after the save has started, so an edit that
                    // is cancelled keeps the original files on disk.
                    if(GlobalParams.currSuiNianMode == 2){
                        val imgDir = FileUtil.suiNianImgsDir
                        if(imgDir != null){
                            for(imgId in GlobalParams.needRemoveImgs){
                                // Image files are named <id>.jpeg in the image directory, and this
                                // class rebuilds that path pattern everywhere it reads or deletes
                                // an image.
                                val imgFile = File(imgDir.path + "/"+imgId+".jpeg")
                                if(imgFile.exists()){
                                    imgFile.delete()
                                    Log.e("lgh", "删除图片: $imgId", )
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {
                    when(GlobalParams.currSuiNianMode){
                        // Images for a new note are written to disk as soon as they are picked, so
                        // discarding the note must delete each of those files and empty both
                        // working lists.
                        0 -> {
                            //还原:删除当前碎碎念已添加的图片
                            val imgDir = FileUtil.suiNianImgsDir
                            if(imgDir != null){
                                for(imgId in GlobalParams.currSuiNianImgs){
                                    val imgFile = File(imgDir.path + "/"+imgId+".jpeg")
                                    if(imgFile.exists()){
                                        imgFile.delete()
                                        Log.e("lgh", "删除图片: $imgId", )
                                    }
                                }
                            }
                            GlobalParams.currSuiNianImgs.clear()
                            GlobalParams.currSuiNianTags.clear()
                        }
                        1 -> {
                            //查看模式:什么都不用做
                        }
                        // Only images added during this edit are deleted. Files queued in
                        // needRemoveImgs stay on disk because the stored note still lists them.
                        2 -> {
                            //还原-需要将编辑时新增加的图片删除
                            val imgDir = FileUtil.suiNianImgsDir
                            if(imgDir != null){
                                for(imgId in GlobalParams.modifyAddImgs){
                                    val imgFile = File(imgDir.path + "/"+imgId+".jpeg")
                                    if(imgFile.exists()){
                                        imgFile.delete()
                                        Log.e("lgh", "删除图片: $imgId", )
                                    }
                                }
                            }
                        }
                    }
                    // This runs in every mode, so cancelling always closes the editor dialog after
                    // the rollback.
                    showAddSuiNianDialog(false)
                }
            }
        ).also {
            // Mode 1 never gets here because of the early return, so only modes 0 and 2 set a
            // prompt text.
            when(GlobalParams.currSuiNianMode){
                0 -> {
                    it.setDialogText("是否保存该碎碎念？")
                }
                2 -> {
                    it.setDialogText("是否保存改动？")
                }
            }
            it.setBtnText("保存","取消")
            it.setConfirmDismiss(true)
            it.show()
        }
    }
    /**
     * Binds the note list, the image grid and the tag library to their adapters, opens the DAO,
     * then requests all notes from the view model.
     */
    override fun initView() {
        binding.vm=viewModel
        binding.lifecycleOwner = this

        suiNianAdapter = SuiNianAdapter(GlobalParams.currSuiNianDatas,this)
        binding.suiSuiList.layoutManager = LinearLayoutManager(requireActivity())
        binding.suiSuiList.adapter = suiNianAdapter


        imgsGridAdapter = ImgsGridAdapter(GlobalParams.currSuiNianImgs,this)
        binding.addImgGrid.layoutManager = GridLayoutManager(requireActivity(),3)
        binding.addImgGrid.adapter = imgsGridAdapter

        // Must run before getAllSuiNian below and before any listener or tag callback uses dao.
        dao = AppDatabase.getDatabase(requireActivity()).recordDao()

        // 创建标签库适配器
        tagLibraryAdapter = TagLibraryAdapter(emptyList(),
            { tag ->
                addTagToCurrent(tag)
                // A tap in the library adds the tag to the note first. It then records the use in
                // pendingUsedTags on the main thread and rebuilds the library so the selection
                // marks are recomputed. The use is written to the database only when the sheet
                // closes.
                viewModel.launch {
                    withContext(Dispatchers.Main){
                        pendingUsedTags.add(tag)
                        updateTagLibraryList()
                    }
                }
            },
            { tag ->
                deleteTagFromLibrary(tag)
            }
        )
        // Flexbox wraps the tag items across as many rows as they need.
        binding.tagLibraryList.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.tagLibraryList.adapter = tagLibraryAdapter

        viewModel.getAllSuiNian(dao)
    }

    ///点击蒙版或者点击x
    fun hideSuiNianDetail(){
        when(GlobalParams.currSuiNianMode) {
            0 -> {
                // A new note counts as changed if it has any text, image or tag. If it has none of
                // these, the dialog closes without asking.
                if (binding.suiSuiEdit.text.toString().isNotEmpty() || GlobalParams.currSuiNianImgs.isNotEmpty()
                    || GlobalParams.currSuiNianTags.isNotEmpty()) {
                    showIsSaveDialog()
                } else {
                    //添加流程
                    GlobalParams.currSuiNianTags.clear()
                    showAddSuiNianDialog(false)
                }
            }

            1 -> {
                //查看流程=>退出
                showAddSuiNianDialog(false)
            }
            // Edit mode compares against the stored note at currShowSuiNianIndex in this order:
            // text, added images, removed images, then tags. Tags are compared as sets, so
            // reordering tags or repeating one is not a change. Any difference asks whether to
            // save.
            2 -> {
                //编辑流程=>退出
                if (binding.suiSuiEdit.text.toString() != GlobalParams.currSuiNianDatas[GlobalParams.currShowSuiNianIndex].nianContent) {
                    //正文改动了
                    showIsSaveDialog()
                } else {
                    if (GlobalParams.modifyAddImgs.isNotEmpty()) {
                        //新增了图片
                        showIsSaveDialog()
                    } else if (GlobalParams.needRemoveImgs.isNotEmpty()) {
                        //删除了图片
                        showIsSaveDialog()
                    } else if (GlobalParams.currSuiNianTags.toSet() != GlobalParams.currSuiNianDatas[GlobalParams.currShowSuiNianIndex].tagList.toSet()) {
                        //标签改动了
                        showIsSaveDialog()
                    } else {
                        //退出编辑
                        showAddSuiNianDialog(false)
                    }

                }
            }
        }
    }

    override fun initListener() {
        binding.hideDialogBtn.setOnClickListener {
            hideSuiNianDetail()
        }

        // Starts a fresh note: mode 0, an empty enabled editor and cleared image and tag lists.
        // The grid and tag area are redrawn before the dialog appears.
        binding.addSuiBtn.setOnClickListener {
            binding.finishBtn.isVisible = true
            binding.enterDitBtn.isVisible = false
            binding.suiSuiEdit.requestFocus()

            // The mode is set before refreshTagArea runs, because that method reads it to decide
            // whether the +tag button and the chip delete marks appear.
            GlobalParams.currSuiNianMode = 0
            binding.suiSuiEdit.setText("")
            binding.suiSuiEdit.isVisible=true
            binding.suiSuiEdit.isEnabled = true
            GlobalParams.currSuiNianImgs.clear()
            GlobalParams.currSuiNianTags.clear()
            imgsGridAdapter.notifyDataSetChanged()
            refreshTagArea()
            showAddSuiNianDialog(true)
        }

        binding.shadowView.setOnClickListener {
            hideSuiNianDetail()
        }

        //完成
        binding.finishBtn.setOnClickListener {
            // Text and images cannot both be empty, so a note that has only tags is rejected with
            // a tip.
            if(binding.suiSuiEdit.text.toString().isEmpty() && GlobalParams.currSuiNianImgs.isEmpty()){
                viewModel.showLongTip("内容和图片不能同时为空")
                return@setOnClickListener
            }
            val text = binding.suiSuiEdit.text.toString()
            // Refreshing the list and closing the dialog are left to the saveNianOK observer.
            viewModel.saveNian(text,dao)

            // In edit mode, the files the user removed are deleted now, after the save has
            // started, matching the confirm path of showIsSaveDialog.
            if(GlobalParams.currSuiNianMode == 2){
                val imgDir = FileUtil.suiNianImgsDir
                if(imgDir != null){
                    for(imgId in GlobalParams.needRemoveImgs){
                        val imgFile = File(imgDir.path + "/"+imgId+".jpeg")
                        if(imgFile.exists()){
                            imgFile.delete()
                        }
                    }
                }
            }
        }

        //编辑按钮
        binding.enterDitBtn.setOnClickListener {
            //进入编辑模式
            GlobalParams.currSuiNianMode = 2
            // Mode 2 builds on what onClick loaded in view mode. onClick also cleared
            // modifyAddImgs and needRemoveImgs, so both lists track only this edit.
            binding.suiSuiEdit.isEnabled = true
            // The grid is redrawn here and the tag area below, so both reflect the new mode.
            imgsGridAdapter.notifyDataSetChanged()

            binding.finishBtn.isVisible = true
            binding.enterDitBtn.isVisible = false
            binding.suiSuiEdit.isVisible=true

            refreshTagArea()
        }

        binding.todayFilter.setOnClickListener {
            // The targetDateRange values 0 to 3 are labelled today, 7 days, 30 days and all by its
            // observer. The observer also replaces the shown data; showFilterView then toggles the
            // panel.
            viewModel.targetDateRange.value = 0
            showFilterView()
        }

        binding.sevenFilter.setOnClickListener {
            viewModel.targetDateRange.value = 1
            showFilterView()
        }

        binding.thirtyFilter.setOnClickListener {
            viewModel.targetDateRange.value = 2
            showFilterView()
        }

        binding.allFilter.setOnClickListener {
            viewModel.targetDateRange.value = 3
            showFilterView()
        }

        binding.rangeDateText.setOnClickListener {
            showFilterView()
        }
        binding.imageView12.setOnClickListener {
            showFilterView()
        }

        // Tapping outside the panel closes the filter panel, but only if it is open.
        binding.topBar.setOnClickListener {
            if(binding.filterView.isVisible){
                fadeOut(binding.filterView)
            }
        }

        binding.suiSuiList.setOnClickListener {
            if(binding.filterView.isVisible){
                fadeOut(binding.filterView)
            }
        }
        // The empty listener makes the loading overlay clickable, so it absorbs taps and the views
        // beneath it cannot be tapped while it shows.
        binding.loadingView.root.setOnClickListener {
        }

        // 编辑框文字变化监听
        binding.suiSuiEdit.addTextChangedListener { }

        // 大图查看
        binding.imgShowView.setOnClickListener {
            fadeOut(binding.imgShowView)
        }
        binding.photoView.setOnClickListener {
            fadeOut(binding.imgShowView)
        }

        // 标签库按钮 → 管理模式
        binding.tagLibraryBtn.setOnClickListener {
            // Management mode builds the list with no selection marks and no recent section, and
            // offers the add-tag row.
            isTagLibraryForSelection = false
            binding.tagLibraryTitle.text = "标签库"
            binding.tagLibraryShowAddBtn.isVisible = true
            updateTagLibraryList(true)
        }

        // 标签库关闭按钮
        binding.tagLibraryClose.setOnClickListener {
            hideTagLibrary()
        }
        // 阴影关闭：如果内嵌输入行可见先收起，否则关闭弹框
        binding.tagLibraryShadow.setOnClickListener {
            // The first tap on the shade collapses an open input row; only a later tap closes the
            // sheet. onBackPress uses the same order.
            if (binding.tagLibraryInputRow.isVisible) {
                hideKeyboard()
                binding.tagLibraryInput.setText("")
                binding.tagLibraryInputRow.isVisible = false
                binding.tagLibraryShowAddBtn.isVisible = true
            } else {
                hideTagLibrary()
            }
        }

        // 点击"添加新标签"按钮 → 展开内嵌输入行
        binding.tagLibraryShowAddBtn.setOnClickListener {
            binding.tagLibraryShowAddBtn.isVisible = false
            binding.tagLibraryInputRow.isVisible = true
            binding.tagLibraryInput.requestFocus()
        }

        // 内嵌 √ 确定按钮 → 保存标签并收起输入行
        binding.tagLibraryConfirmBtn.setOnClickListener {
            hideKeyboard()
            // The name is trimmed, so a blank or whitespace-only entry is dropped. A non-empty
            // name is inserted as type 1, the type listed in the library's user section, and the
            // list is rebuilt after the insert.
            val name = binding.tagLibraryInput.text.toString().trim()
            if (name.isNotEmpty()) {
                viewModel.launch {
                    dao.insertTags(listOf(TagInfo(name = name, type = 1, lastUsedTime = 0L)))
                    withContext(Dispatchers.Main){
                        binding.tagLibraryInput.setText("")
                        updateTagLibraryList()
                    }
                }
            }
            // The row collapses at once, without waiting for the insert to finish.
            binding.tagLibraryInputRow.isVisible = false
            binding.tagLibraryShowAddBtn.isVisible = true
        }

        // 内嵌 ✕ 取消按钮 → 清空输入并收起输入行
        binding.tagLibraryCancelBtn.setOnClickListener {
            hideKeyboard()
            binding.tagLibraryInput.setText("")
            binding.tagLibraryInputRow.isVisible = false
            binding.tagLibraryShowAddBtn.isVisible = true
        }
    }

    /**
     * Toggles the filter panel. The range buttons call it too, so picking a range from the open
     * panel also closes it.
     */
    private fun showFilterView() {
        if (binding.filterView.isVisible) {
            fadeOut(binding.filterView)
        } else {
            fadeIn(binding.filterView)
        }
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.isEmpty.observe(this){
            binding.emptyView.isVisible = it
        }

        // The flag is reset after handling so the same result is not applied again.
        viewModel.getAllNianOK.observe(this){
            if(it){
                //刷新数据
                suiNianAdapter.notifyDataSetChanged()
                viewModel.getAllNianOK.value = false
            }
        }

        // Each range change relabels the filter text, then asks the view model to replace the
        // shown data, and the whole list is redrawn.
        viewModel.targetDateRange.observe(this){
            when(it){
                0->{
                    binding.rangeDateText.text = "今天"
                }
                1->{
                    binding.rangeDateText.text = "最近7天"
                }
                2->{
                    binding.rangeDateText.text = "最近30天"
                }
                3->{
                    binding.rangeDateText.text = "全部"
                }
            }
            viewModel.replaceRangeNianDatas()
            suiNianAdapter.notifyDataSetChanged()
        }

        viewModel.getAllLoading.observe(this){
            binding.getAllLoading.isVisible = it
        }

        viewModel.isLoading.observe(this){
            binding.loadingView.root.isVisible = it
        }

        viewModel.tipToastVisible.observe(this){
            if(it){
                fadeIn(binding.tipToast)
            }else{
                fadeOut(binding.tipToast)
            }
        }
        // After a save, a new note (mode 0) redraws the whole list and scrolls to the top, while
        // an edit (mode 2) redraws only its own row and resets currShowSuiNianIndex to -1. The
        // flag is then reset and the dialog closed.
        viewModel.saveNianOK.observe(this){
            if(it){
                //刷新数据1 条 or 全部
                when(GlobalParams.currSuiNianMode){
                    0->{
                        suiNianAdapter.notifyDataSetChanged()
                        binding.suiSuiList.scrollToPosition(0)
                        // When the total number of notes is exactly one, meaning the first note
                        // was just added, a hint about deleting by long press is shown.
                        if(GlobalParams.allSuiNianData.size == 1){
                            viewModel.showLongTip("长按碎碎念可将其删除")
                        }
                    }
                    2->{
                        suiNianAdapter.notifyItemChanged(GlobalParams.currShowSuiNianIndex)
                        GlobalParams.currShowSuiNianIndex = -1
                    }
                }
                viewModel.saveNianOK.value = false
                showAddSuiNianDialog(false)
            }
        }
    }

    /**
     * Opening shows the shade and the dialog and hides the add button. Closing first drops editor
     * focus and hides the soft keyboard, then reverses those three changes.
     */
    fun showAddSuiNianDialog(isShow:Boolean){
        if(isShow){
            fadeIn(binding.shadowView)
            slideInBL(binding.addSuiDialog)
            fadeOut(binding.addSuiBtn)
        }else{
            // 清除输入框焦点并隐藏软键盘
            binding.suiSuiEdit.clearFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
            imm?.hideSoftInputFromWindow(binding.suiSuiEdit.windowToken, 0)

            fadeOut(binding.shadowView)
            slideOutBL(binding.addSuiDialog)
            fadeIn(binding.addSuiBtn)
        }
    }

    /**
     * Layers close from the top down: image viewer, then tag library, then editor. Each back press
     * closes only one layer, and returns whether one was open.
     */
    override fun onBackPress(): Boolean {
        // The base result is ignored, so only the layers checked below decide the return value.
        super.onBackPress()
        // 大图查看 → 关闭
        if (binding.imgShowView.isVisible) {
            fadeOut(binding.imgShowView)
            return true
        }
        // 标签库弹框 → 逐级关闭：内嵌输入 → 外层弹框
        if (binding.tagLibraryDialog.isVisible) {
            if (binding.tagLibraryInputRow.isVisible) {
                hideKeyboard()
                binding.tagLibraryInput.setText("")
                binding.tagLibraryInputRow.isVisible = false
                binding.tagLibraryShowAddBtn.isVisible = true
            } else {
                hideTagLibrary()
            }
            return true
        }
        // 详情弹框 → 关闭详情
        if (binding.addSuiDialog.isVisible) {
            hideSuiNianDetail()
            return true
        }
        return false
    }

    // 用户选择多张图片
    fun pickMultipleImages() {
        // CATEGORY_OPENABLE limits results to content that openInputStream can read in
        // processSelectedImages.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 允许多选
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        pickImagesLauncher.launch(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Decodes each picked URI to a bitmap, saves it under a new random UUID, then adds that id to
     * the working image list. A stream that cannot be opened or decoded is skipped. A
     * file-not-found, security or IO failure on one URI is printed and does not stop the rest.
     */
    internal suspend fun processSelectedImages(uris: List<Uri>) {
        uris.forEach { uri ->
            try {
                val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)
                inputStream?.use { stream ->
                    val bmp = BitmapFactory.decodeStream(stream)
                    if(bmp != null){
                        val imgId = UUID.randomUUID().toString()
                        Log.e("lgh", "生成id： $imgId", )
                        // In edit mode the new id is also recorded, so cancelling the edit can
                        // delete exactly these files.
                        if(GlobalParams.currSuiNianMode == 2){
                            GlobalParams.modifyAddImgs.add(imgId)
                        }
                        FileUtil.saveSuiNianImgBmp(bmp,imgId)
                        // Once its file <id>.jpeg is in the image directory, the id joins the
                        // current list on the main thread, where the grid reads it.
                        withContext(Dispatchers.Main){
                            GlobalParams.currSuiNianImgs.add(imgId)
                            imgsGridAdapter.notifyDataSetChanged()
                        }
                        // The bitmap is recycled only after it has been saved and the grid has
                        // been notified.
                        bmp.recycle()
                    }
                }
                inputStream?.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // This runs after the loop even when every URI failed with one of the caught exceptions,
        // so the loading overlay is cleared. postValue can be called from outside the main thread.
        viewModel.isLoading.postValue(false)
    }

    /**
     * Opens a list item in read-only mode 1: the editor is disabled, the finish button hidden and
     * the edit button shown. The index is kept for a later compare and save. Both image change
     * lists are cleared so that a following edit starts clean.
     */
    override fun onClick(position: Int) {
        GlobalParams.currSuiNianMode = 1
        binding.suiSuiEdit.isEnabled = false
        binding.finishBtn.isVisible = false
        binding.enterDitBtn.isVisible = true
        GlobalParams.currShowSuiNianIndex = position
        GlobalParams.modifyAddImgs.clear()
        GlobalParams.needRemoveImgs.clear()


        binding.suiSuiEdit.setText(GlobalParams.currSuiNianDatas[position].nianContent)
        // An item with no text hides the editor, leaving only its images and tags visible.
        binding.suiSuiEdit.isVisible = GlobalParams.currSuiNianDatas[position].nianContent.isNotEmpty()
        GlobalParams.currSuiNianImgs.clear()
        // The images are copied into the working list; later removals in the dialog change that
        // list, not the note's own list.
        GlobalParams.currSuiNianImgs.addAll(GlobalParams.currSuiNianDatas[position].imgs)
        imgsGridAdapter.notifyDataSetChanged()

        // 加载已保存的标签（拷贝新 List，避免与碎碎念对象共享引用）
        GlobalParams.currSuiNianTags.clear()
        GlobalParams.currSuiNianTags.addAll(GlobalParams.currSuiNianDatas[position].tagList)
        refreshTagArea()

        showAddSuiNianDialog(true)
    }

    /**
     * Loads <id>.jpeg into the full-screen viewer with Glide and fades the viewer in. If the image
     * directory is null, nothing happens.
     */
    override fun onImgClick(imgId: String) {
        val imgDir = FileUtil.suiNianImgsDir
        if(imgDir != null){
            Glide.with(binding.root.context)
                .load(imgDir.path + "/"+imgId+".jpeg")
                .into(binding.photoView)
            fadeIn(binding.imgShowView)
        }
    }

    /**
     * A long press asks for confirmation. On confirm, a coroutine deletes the note's image files
     * and its database row, then updates the in-memory lists on the main thread.
     */
    override fun onLongClick(position: Int) {
        CustomDialog(requireActivity(),
            object:DialogCallback{
                override fun onConfirm() {
                    // With no image directory the whole delete is abandoned, so the row is never
                    // removed while its files are left behind.
                    FileUtil.suiNianImgsDir?:return
                    viewModel.launch {
                        // 删除该碎碎念的图片文件和记录
                        val nian = GlobalParams.currSuiNianDatas[position]
                        val imgDir = FileUtil.suiNianImgsDir
                        if(imgDir != null){
                            for(imgId in nian.imgs){
                                val imgFile = File(imgDir.path + "/"+imgId+".jpeg")
                                if(imgFile.exists()){
                                    imgFile.delete()
                                }
                            }
                        }
                        dao.deleteSuiNianById(nian.uniqueId)
                        // The record is removed from the full list and every range list by object
                        // and from the filtered list by index, on the main thread where the list
                        // reads them.
                        withContext(Dispatchers.Main){
                            GlobalParams.allSuiNianData.remove(nian)
                            GlobalParams.suiNianDataToday.remove(nian)
                            GlobalParams.suiNianData7.remove(nian)
                            GlobalParams.suiNianData30.remove(nian)
                            GlobalParams.currSuiNianDatas.removeAt(position)
                            viewModel.isEmpty.postValue(GlobalParams.currSuiNianDatas.isEmpty())
                            suiNianAdapter.notifyDataSetChanged()
                        }
                    }

                }

                override fun onCancel() {

                }

            }
        ).also {
            it.setDialogText("确定要删除该条碎碎念吗？")
            it.setConfirmDismiss(true)
            it.show()
        }
    }

    /**
     * This image-id overload loads the picture the same way as onImgClick.
     */
    override fun onClick(imgId: String) {
        val imgDir = FileUtil.suiNianImgsDir
        if(imgDir != null){
            Glide.with(binding.root.context)
                .load(imgDir.path + "/"+imgId+".jpeg")
                .into(binding.photoView)
            fadeIn(binding.imgShowView)
        }
    }

    override fun onAddImg() {
        pickMultipleImages()
    }

    /**
     * Positions past the end of the list are ignored. In mode 0 the file is deleted at once. In
     * mode 2 the id is only queued in needRemoveImgs and deleted on save. In either case the entry
     * leaves the working list; for example, removing position 1 of [a, b, c] in mode 2 queues b
     * and shows [a, c].
     */
    override fun removeImg(position: Int) {
        if(position < GlobalParams.currSuiNianImgs.size){
            when(GlobalParams.currSuiNianMode){
                0->{
                    //直接删除
                    val imgDir = FileUtil.suiNianImgsDir
                    if(imgDir != null){
                        val imgFile = File(imgDir.path + "/"+GlobalParams.currSuiNianImgs[position]+".jpeg")
                        if(imgFile.exists()){
                            imgFile.delete()
                        }
                    }
                }
                2->{
                    //编辑状态保存退出时再删除
                    //需要让点击保存时判断需要删除的图片
                    GlobalParams.needRemoveImgs.add(GlobalParams.currSuiNianImgs[position])
                }
            }
            GlobalParams.currSuiNianImgs.removeAt(position)
            imgsGridAdapter.notifyDataSetChanged()
        }
    }

    // ===== 标签库相关方法 =====

    // 显示标签库弹框
    internal fun showTagLibrary(){
        pendingUsedTags.clear()  // 清除待处理标签记录
        // 确保内嵌输入行处于隐藏状态
        binding.tagLibraryInputRow.isVisible = false
        binding.tagLibraryInput.setText("")
        // 显示阴影
        fadeIn(binding.tagLibraryShadow)
        // 显示弹框并播放上滑动画（从屏幕底部上滑到贴底）
        binding.tagLibraryDialog.isVisible = true
        // post waits for layout so the sheet's height is known. The sheet then starts one full
        // height below its place and slides up to 0 over 300 ms.
        binding.tagLibraryDialog.post {
            binding.tagLibraryDialog.translationY = binding.tagLibraryDialog.height.toFloat()
            binding.tagLibraryDialog.animate().translationY(0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .setListener(null)  // 清除之前可能残留的 listener
        }
    }

    // 隐藏标签库弹框并播放下滑动画
    private fun hideTagLibrary(){
        // Pending uses are written first, even though the sheet hides only when its animation
        // ends.
        flushPendingUsedTags()  // 关闭前批量记录待处理标签
        // 播放下滑动画（带出屏幕），动画结束后隐藏弹框
        fadeOut(binding.tagLibraryShadow)
        // Slides the sheet down by its own height over 300 ms; withEndAction hides it only after
        // the slide has finished.
        binding.tagLibraryDialog.animate().translationY(binding.tagLibraryDialog.height.toFloat())
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                binding.tagLibraryDialog.isVisible = false
            }
            .setListener(null)  // 清除之前可能残留的 listener
    }

    // 批量记录待处理的标签使用
    private fun flushPendingUsedTags(){
        // The set is copied and cleared before the coroutine starts, so taps made after this begin
        // a new batch. All tags in one batch get the same timestamp.
        if(pendingUsedTags.isEmpty()) return
        val tags = pendingUsedTags.toSet()
        pendingUsedTags.clear()
        viewModel.launch {
            dao.updateTagsLastUsed(tags.toList(), System.currentTimeMillis())
        }
    }

    // 首次初始化系统标签
    private suspend fun ensureSystemTags(){
        // Seeds the list only while the count of type-0 tags is zero; after that, systemTags is
        // not inserted again.
        val count = dao.getSystemTagCount()
        if(count != 0) return
        dao.insertTags(systemTags.map { TagInfo(name = it, type = 0, lastUsedTime = 0L) })
    }

    // 刷新标签库列表（分组分区展示）
    internal fun updateTagLibraryList(showDialog: Boolean = false){
        // Builds the sectioned list off the main thread: a recent section only in selection mode,
        // then type-0 tags, then type-1 tags. Each section has a header and is left out when
        // empty. The second Tag argument is true only for type-1 tags. For example, in selection
        // mode with a type-0 tag A both chosen and recent, A is marked in both sections.
        viewModel.launch {
            ensureSystemTags()
            val allTags = dao.getAllTags()
            val recentTags = dao.getRecentTags()
            val defaultTags = allTags.filter { it.type == 0 }.map { it.name }
            val userTags = allTags.filter { it.type == 1 }
            val selectedSet = if(isTagLibraryForSelection) GlobalParams.currSuiNianTags.toSet() else emptySet()

            val items = mutableListOf<TagLibraryItem>()
            if(isTagLibraryForSelection && recentTags.isNotEmpty()){
                items.add(TagLibraryItem.Header("最近使用"))
                recentTags.forEach { items.add(TagLibraryItem.Tag(it.name, false, it.name in selectedSet)) }
            }
            if(defaultTags.isNotEmpty()){
                items.add(TagLibraryItem.Header("默认标签"))
                defaultTags.forEach { items.add(TagLibraryItem.Tag(it, false, it in selectedSet)) }
            }
            if(userTags.isNotEmpty()){
                items.add(TagLibraryItem.Header("我的标签"))
                userTags.forEach { items.add(TagLibraryItem.Tag(it.name, true, it.name in selectedSet)) }
            }
            withContext(Dispatchers.Main){
                TagLibraryListUpdater(this@SuiSuiFragment, items, showDialog).update()
            }
        }
    }

    // 删除标签库中的用户标签：从标签库 + 所有碎碎念中移除
    internal fun deleteTagFromLibrary(tag:String){
        // Deletes a user tag from the database, strips it from each in-memory note that has it and
        // saves that note, removes it from the working tags, then redraws the tag area, the list
        // and the library on the main thread.
        viewModel.launch {
            dao.deleteUserTag(tag)
            // 从所有碎碎念中移除该标签
            GlobalParams.allSuiNianData.forEach {
                if(it.tagList.contains(tag)){
                    it.tagList.remove(tag)
                    dao.updateSuiNian(it)
                }
            }
            // 从当前编辑标签中移除
            GlobalParams.currSuiNianTags.remove(tag)
            withContext(Dispatchers.Main){
                refreshTagArea()
                suiNianAdapter.notifyDataSetChanged()
                updateTagLibraryList()
            }
        }
    }

    // 添加标签到当前碎碎念编辑中
    internal fun addTagToCurrent(tag:String){
        // View mode ignores the tag. Duplicates are skipped, so this path never adds a tag that is
        // already in the working list.
        if(GlobalParams.currSuiNianMode == 1) return  // 查看模式不可编辑
        // 仅当标签不存在时才添加到碎碎念，记录使用由调用方控制
        if(!GlobalParams.currSuiNianTags.contains(tag)){
            GlobalParams.currSuiNianTags.add(tag)
            refreshTagArea()
        }
    }

    // 刷新标签展示区
    internal fun refreshTagArea(){
        // The area is rebuilt from currSuiNianTags each time, so callers only change that list and
        // then call this method.
        binding.tagArea.removeAllViews()
        // 已选标签 chip
        GlobalParams.currSuiNianTags.forEach { tag ->
            binding.tagArea.addView(createTagChipView(tag))
        }
        // +标签 按钮（查看模式不显示）
        if(GlobalParams.currSuiNianMode != 1){
            val addLabel = TextView(requireActivity())
            addLabel.text = "+标签"
            addLabel.setTextSize(12f)  // 字体小一号
            addLabel.setTextColor(Color.parseColor("#999999"))
            addLabel.includeFontPadding = false
            val hPad = (10 * resources.displayMetrics.density).toInt()
            val vPad = (5 * resources.displayMetrics.density).toInt()
            addLabel.setPadding(hPad, vPad, hPad, vPad)

            // 灰色描边 + 透明背景以示区分
            val divBg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12f * resources.displayMetrics.density
                setStroke(dpToPx(1), Color.parseColor("#CCCCCC"))
                setColor(Color.TRANSPARENT)
            }
            addLabel.background = divBg

            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, dpToPx(6), dpToPx(6))
            addLabel.layoutParams = params

            addLabel.setOnClickListener {
                // Selection mode changes the title, hides the add-tag row and requests the library
                // with showDialog set to true, so the list includes recent tags and selection
                // marks.
                isTagLibraryForSelection = true
                binding.tagLibraryTitle.text = "请选择标签"
                binding.tagLibraryShowAddBtn.isVisible = false
                updateTagLibraryList(true)  // 从标签库选择
            }
            binding.tagArea.addView(addLabel)
        }
    }

    // ===== 标签展示区 chip 辅助方法 =====

    private fun createTagChipView(tag:String): View {
        // The colour comes from the tag's hash, so the same tag gets the same colour. For example,
        // a hash of -25 becomes 25, and 25 % 12 = 1 picks the second colour.
        val color = tagColors[Math.abs(tag.hashCode()) % tagColors.size]

        // 纯文本
        val tv = TextView(requireActivity())
        tv.text = tag
        tv.setTextSize(14f)
        tv.setTextColor(Color.parseColor("#555555"))
        tv.includeFontPadding = false
        val hPad = (10 * resources.displayMetrics.density).toInt()
        val vPad = (5 * resources.displayMetrics.density).toInt()
        tv.setPadding(hPad, vPad, hPad, vPad)

        // 无边框圆角，颜色由 hash 决定
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12f * resources.displayMetrics.density
            setColor(color)
        }
        tv.background = bg

        // 外层容器，用于放置标签和 ✕ 按钮
        val container = android.widget.LinearLayout(requireActivity())
        container.orientation = android.widget.LinearLayout.HORIZONTAL
        container.gravity = android.view.Gravity.CENTER_VERTICAL
        val containerParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        containerParams.setMargins(0, 0, dpToPx(6), dpToPx(6))
        container.layoutParams = containerParams

        container.addView(tv)

        // ✕ 删除按钮（查看模式不显示）
        if(GlobalParams.currSuiNianMode != 1){
            val deleteIcon = TextView(requireActivity())
            deleteIcon.text = "✕"
            deleteIcon.setTextSize(11f)
            deleteIcon.setTextColor(Color.parseColor("#999999"))
            deleteIcon.gravity = android.view.Gravity.CENTER
            val btnSize = (18 * resources.displayMetrics.density).toInt()
            val iconParams = ViewGroup.MarginLayoutParams(btnSize, btnSize)
            // Negative left and top margins pull the mark over the chip's upper-right corner.
            iconParams.leftMargin = (-5 * resources.displayMetrics.density).toInt()  // 紧靠标签右侧
            iconParams.topMargin = (-10 * resources.displayMetrics.density).toInt()
            deleteIcon.layoutParams = iconParams
            deleteIcon.setOnClickListener {
                // 从当前碎碎念中移除该标签
                GlobalParams.currSuiNianTags.remove(tag)
                refreshTagArea()
            }
            container.addView(deleteIcon)
        }

        return container
    }

    /**
     * The result is truncated, so 1 dp at a density of 2.75 gives 2 px.
     */
    private fun dpToPx(dp:Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    // 隐藏软键盘
    private fun hideKeyboard(){
        // Uses the tag input's window token when asking the input method manager to hide the
        // keyboard.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(binding.tagLibraryInput.windowToken, 0)
    }

    override fun getViewModelClass() = SuiVM::class.java
}
