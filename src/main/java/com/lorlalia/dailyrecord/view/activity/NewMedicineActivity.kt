/*
 * Collects a medicine's name, package size, stock counts, units, expiry date, purchase channel,
 * note and photo, then hands them to NewMedicineVM to save through the DailyRecordDao it passes
 * along. initView sets up the DAO and the base-unit radios, and if a "medicineId" extra is present
 * it loads that record off the main thread and fills the form. Photo capture runs as a chain of
 * activity results: camera or gallery, then a UCrop step that writes the image to a file named
 * after the current medicine's id. Unit radios and setUnitText keep the view model's unit fields
 * and the "base / package" label in step, and the observers close the screen once a save is
 * reported.
 */
package com.lorlalia.dailyrecord.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lorlalia.dailyrecord.AppDatabase
import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.R
import com.lorlalia.dailyrecord.base.BaseVMActivity
import com.lorlalia.dailyrecord.dao.DailyRecordDao
import com.lorlalia.dailyrecord.databinding.ActivityNewMedicineBinding
import com.lorlalia.dailyrecord.utils.FileUtil
import com.lorlalia.dailyrecord.viewModel.NewMedicineVM
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewMedicineActivity : BaseVMActivity<ActivityNewMedicineBinding, NewMedicineVM>() {
    /**
     * Assigned in initView; loadMedicineForEdit and the save button both use it, so neither may
     * run before initView.
     */
    private lateinit var dao: DailyRecordDao
    /**
     * File-scheme Uri of the camera output file, kept so the camera result can hand the same file
     * to the crop step.
     */
    private var currentPhotoUri: Uri? = null
    private val REQUEST_CODE_CAMERA = 100
    private val REQUEST_CODE_GALLERY = 101
    /**
     * Uses UCrop's own request code so onActivityResult can match the crop result.
     */
    private val REQUEST_CODE_CROP = UCrop.REQUEST_CROP
    /**
     * The base-unit radio now checked, used to make the 11 base-unit radios act as one group by
     * hand.
     */
    var lastChecked: RadioButton? = null
    var radioButtons: List<RadioButton> = listOf()
    override fun getViewModelClass(): Class<NewMedicineVM> = NewMedicineVM::class.java

    override fun setBinding(): ActivityNewMedicineBinding {
        return ActivityNewMedicineBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        // Must be set before loadMedicineForEdit below, which queries through it.
        dao = AppDatabase.getDatabase(this).recordDao()
        lastChecked = binding.radio1
        radioButtons = listOf(
            binding.radio1,
            binding.radio2,
            binding.radio3,
            binding.radio4,
            binding.radio5,
            binding.radio6,
            binding.radio7,
            binding.radio8,
            binding.radio9,
            binding.radio10,
            binding.radio11,
        )
        // Each checked event unchecks the previous radio, so exactly one base unit stays selected;
        // unchecked events are ignored.
        radioButtons.forEach { radioButton ->
            radioButton.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // Rechecking the current radio would otherwise uncheck itself through the line
                    // that clears lastChecked.
                    if (lastChecked == button) return@setOnCheckedChangeListener
                    viewModel.currBaseUnit = button.text.toString()
                    binding.baseUnitText.text = button.text
                    // Unchecking the old radio fires its listener with isChecked false, which does
                    // nothing.
                    lastChecked?.isChecked = false
                    lastChecked = button as RadioButton
                    setUnitText()
                }
            }
        }

        // Set only by jumpEdit; when absent the screen stays in create mode.
        val medicineId = intent.getStringExtra("medicineId")
        if (medicineId != null) {
            binding.titleText.text = "编辑药品"
            loadMedicineForEdit(medicineId)
        }
    }

    private fun loadMedicineForEdit(medicineId: String) {
        // The DAO query runs on the IO dispatcher, and all view and view-model updates are
        // switched back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val medicine = dao.getMedicineById(medicineId)
            // If no record matches the id, nothing is filled in, even though the title was already
            // switched.
            if (medicine != null) {
                withContext(Dispatchers.Main) {
                    viewModel.newMedicine = medicine
                    viewModel.isEdit = true
                    viewModel.isDefaultImg = medicine.isDefaultImg
                    viewModel.currBaseUnit = medicine.baseUint
                    viewModel.currPackageUnit = medicine.packageUnit
                    binding.medicineName.setText(medicine.name)
                    binding.packageCount.setText(medicine.packageSize.toString())
                    binding.storePackageAmount.setText(medicine.inventoryPackage.toString())
                    binding.storeBaseAmount.setText(medicine.inventoryBase.toString())
                    binding.baseUnitText.text = medicine.baseUint
                    binding.packageUnitText.text = medicine.packageUnit
                    binding.packageSizeText.text = "${medicine.baseUint} / ${medicine.packageUnit}"

                    // 设置基础单位的选中状态
                    radioButtons.forEach { it.isChecked = false }
                    // Cleared so the listener fired by the next check does not see a match with
                    // lastChecked and return early, and does not try to uncheck a stale radio.
                    lastChecked = null  // 清空上一次选择的 radio
                    val baseUnitRadio = radioButtons.find { it.text.toString() == medicine.baseUint }
                    // Checking fires the base-unit listener, which sets currBaseUnit and the label
                    // again from the radio text; if no radio text matches, nothing is checked.
                    baseUnitRadio?.isChecked = true
                    // Falls back to radio1 when the saved unit matches no radio, so later radio
                    // taps still have a previous button to uncheck.
                    lastChecked = baseUnitRadio ?: binding.radio1

                    // 设置包装单位的选中状态
                    when (medicine.packageUnit) {
                        binding.radioBox.text.toString() -> binding.radioBox.isChecked = true
                        binding.radioPing.text.toString() -> binding.radioPing.isChecked = true
                        binding.radioPackage.text.toString() -> binding.radioPackage.isChecked = true
                        binding.radioBang.text.toString() -> binding.radioBang.isChecked = true
                    }

                    // 设置药品图片
                    if (!medicine.isDefaultImg) {
                        binding.showCoverUploadType.visibility = View.INVISIBLE
                        binding.coverImg.visibility = View.VISIBLE
                        // Same directory and "<id>.jpg" name that startCrop writes to, so a stored
                        // custom image is found by id alone.
                        val imgUri = Uri.fromFile(File(FileUtil.medicineImgDir, "${medicine.medicineId}.jpg"))
                        binding.coverImg.setImageURI(imgUri)
                    }

                    // 设置其他字段
                    if (medicine.expiryTime.isNotEmpty()) {
                        binding.expiryTime.setText(medicine.expiryTime)
                    }
                    binding.buyChannel.setText(medicine.buyChannel)
                    binding.medicineTip.setText(medicine.tip)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // On a true save result the global flag tells the medicine list to refresh before this
        // screen closes.
        viewModel.saveOver.observe(this, Observer {
            if (it) {
                GlobalParams.needUpdateMedicineList = true
                finish()
            }
        })
        viewModel.nameExist.observe(this, Observer {
            if (it) {
                showToast("药品已存在")
            }
        })
    }

    override fun initListener() {
        binding.saveMedicineBtn.setOnClickListener {
            val newMedicineName = binding.medicineName.text.toString()
            if (newMedicineName.isEmpty()) {
                showToast("请输入药品名称")
                return@setOnClickListener
            }

            val newMedicinePackageAmountString = binding.packageCount.text.toString()
            if (newMedicinePackageAmountString.isEmpty()) {
                showToast("请输入包装含量")
                return@setOnClickListener
            }
            // 无法解析的输入按 0 处理，不做校验
            val parsedPackageAmount = newMedicinePackageAmountString.toIntOrNull()
            // Worked cases: "0" or "-2" parse to values at or below 0 and stop the save with a
            // toast; "12" passes as 12.
            if (parsedPackageAmount != null && parsedPackageAmount <= 0) {
                showToast("包装含量不能为0")
                return@setOnClickListener
            }
            val newMedicinePackageAmount = parsedPackageAmount ?: 0

            val newMedicineStorePackageAmountString = binding.storePackageAmount.text.toString()
            // Empty or non-numeric stock text both become 0, so only a parsed negative such as
            // "-3" is rejected below.
            val newMedicineStorePackageAmount = if (newMedicineStorePackageAmountString.isNotEmpty()) {
                newMedicineStorePackageAmountString.toIntOrNull() ?: 0
            } else {
                0
            }
            if (newMedicineStorePackageAmount < 0) {
                showToast("库存不能小于0")
                return@setOnClickListener
            }

            val newMedicineStoreBaseAmountString = binding.storeBaseAmount.text.toString()
            val newMedicineStoreBaseAmount = if (newMedicineStoreBaseAmountString.isNotEmpty()) {
                newMedicineStoreBaseAmountString.toIntOrNull() ?: 0
            } else {
                0
            }
            if (newMedicineStoreBaseAmount < 0) {
                showToast("库存不能小于0")
                return@setOnClickListener
            }

            val expiryTime = binding.expiryTime.text.toString()
            val buyChannel = binding.buyChannel.text.toString()
            // An empty purchase channel is replaced by a fixed default string before saving.
            val buyChannelText = if (buyChannel.isEmpty()) "药店" else buyChannel
            val tip = binding.medicineTip.text.toString()
            // Argument order passes the base stock count before the package stock count.
            viewModel.saveMedicine(dao, newMedicineName, newMedicinePackageAmount, newMedicineStoreBaseAmount, newMedicineStorePackageAmount, expiryTime, buyChannelText, tip)
        }

        binding.expiryTime.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->
                    // 格式化选择的日期
                    binding.expiryTime.setText(String.format("%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay))
                },
                year, month, day
            )

            // The earliest selectable day is the current time, so past expiry dates cannot be
            // picked.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }

        // The four package-unit listeners do the same thing: copy the checked radio's text into
        // the label and currPackageUnit, then refresh the size text.
        binding.radioBox.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.packageUnitText.text = binding.radioBox.text
                viewModel.currPackageUnit = button.text.toString()
                setUnitText()
            }
        }
        binding.radioPing.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.packageUnitText.text = binding.radioPing.text
                viewModel.currPackageUnit = button.text.toString()
                setUnitText()
            }
        }
        binding.radioBang.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.packageUnitText.text = binding.radioBang.text
                viewModel.currPackageUnit = button.text.toString()
                setUnitText()
            }
        }
        binding.radioPackage.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                binding.packageUnitText.text = binding.radioPackage.text
                viewModel.currPackageUnit = button.text.toString()
                setUnitText()
            }
        }

        binding.takePhotoBtn.setOnClickListener {
            // Records the chosen source (0 camera, 1 gallery) so tapping the cover image later
            // reopens the same source.
            uploadFunction = 0
            checkCameraPermissionAndOpen()
        }
        binding.selectImgBtn.setOnClickListener {
            uploadFunction = 1
            checkStoragePermissionAndOpen()
        }
        binding.coverImg.setOnClickListener {
            // Any value other than 0 or 1 does nothing; the field starts at 0, so a tap before
            // either button opens the camera.
            when(uploadFunction){
                0->checkCameraPermissionAndOpen()
                1 -> checkStoragePermissionAndOpen()
            }
        }
    }

    var uploadFunction = 0
    private fun checkCameraPermissionAndOpen() {
        // Goes straight to openCamera; no runtime permission request is made here.
        openCamera()
    }

    private fun checkStoragePermissionAndOpen() {
        openGallery()
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no installed app can take the picture, so a toast is shown instead.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            val photoFile: File? = createImageFile()
            if (photoFile != null) {
                // The camera app gets a FileProvider content Uri for writing, while
                // currentPhotoUri keeps a file Uri of the same file for the crop source.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "$packageName.fileprovider",
                    photoFile
                )
                currentPhotoUri = Uri.fromFile(photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
            } else {
                showToast("创建文件失败")
            }
        } else {
            showToast("没有相机应用")
        }
    }

    private fun openGallery() {
        // The picked image's Uri comes back in the result intent's data and is handed to
        // startCrop.
        val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickPhotoIntent.type = "image/*"
        startActivityForResult(pickPhotoIntent, REQUEST_CODE_GALLERY)
    }

    private fun createImageFile(): File? {
        return try {
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            )
            val imageFileName = "IMG_" + timeStamp + "_"
            // Falls back to internal cacheDir when external cache storage is unavailable.
            val storageDir: File? = externalCacheDir ?: cacheDir
            // The prefix carries the timestamp and createTempFile adds a unique suffix, so two
            // photos in the same second still get different files.
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun startCrop(sourceUri: Uri) {
        // Always overwrites "<medicineId>.jpg" for the view model's current medicine, the same
        // file loadMedicineForEdit reads back.
        val destinationUri = Uri.fromFile(File(FileUtil.medicineImgDir, "${viewModel.newMedicine.medicineId}.jpg"))
        val options: UCrop.Options = UCrop.Options()
        options.setCircleDimmedLayer(false)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        // Output is saved as JPEG at quality 90, matching the .jpg name of the destination.
        options.setCompressionQuality(90)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)

        // 允许自由调整裁剪框
        options.setFreeStyleCropEnabled(true)

        // 设置UI颜色
        options.setToolbarColor(getColor(R.color.main_action_color))
        options.setStatusBarColor(getColor(R.color.main_action_color))
        options.setCropFrameColor(getColor(R.color.white))
        options.setCropFrameStrokeWidth(4)
        options.setCropGridColor(getColor(R.color.white))
        options.setCropGridStrokeWidth(1)

        // 裁剪框初始为正方形
        val cropWidthPercentage = 1.0f
        // A 1:1 ratio only sets the initial frame; freestyle cropping above still lets the user
        // reshape it.
        val cropHeightPercentage = 1.0f


        UCrop.of(sourceUri, destinationUri)
            .withOptions(options)
            .withAspectRatio(cropWidthPercentage, cropHeightPercentage)  // 这是裁剪框的宽高比例
            .start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                // A cancelled camera returns a non-OK code, so the crop step is skipped and the
                // empty file remains unused.
                if (resultCode == RESULT_OK && currentPhotoUri != null) {
                    startCrop(currentPhotoUri!!)
                }
            }

            REQUEST_CODE_GALLERY -> {
                if (resultCode == RESULT_OK) {
                    // A null data Uri from the picker ends the flow quietly.
                    val selectedImageUri = data?.data
                    if (selectedImageUri != null) {
                        startCrop(selectedImageUri)
                    }
                }
            }

            REQUEST_CODE_CROP -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val resultUri = UCrop.getOutput(data)
                        if (resultUri != null) {
                            // Marks the medicine as using a custom image so the save keeps the
                            // cropped file instead of the default.
                            viewModel.isDefaultImg = false
                            binding.showCoverUploadType.visibility = View.INVISIBLE
                            binding.coverImg.visibility = View.VISIBLE
                            // 裁剪总是写到同一个 Uri，先清空才会重新加载
                            binding.coverImg.setImageURI(null)
                            binding.coverImg.setImageURI(resultUri)
                        }
                    }
                } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
                    // The error may be null, in which case the toast shows "null" as the message.
                    val cropError = UCrop.getError(data)
                    showToast("裁剪失败: ${cropError?.message}")
                }
            }
        }
    }

    fun setUnitText() {
        // Builds "base / package" from the view model fields; with base "A" and package "B" the
        // label reads "A / B".
        binding.packageSizeText.text = "${viewModel.currBaseUnit} / ${viewModel.currPackageUnit}"
    }

    companion object {
        /**
         * Starts the screen with no extra, so it opens in create mode.
         */
        fun jump(activity: Activity) {
            val intent = Intent(activity, NewMedicineActivity::class.java)
            activity.startActivity(intent)
        }
        fun jumpEdit(activity: Activity, medicineId: String) {
            val intent = Intent(activity, NewMedicineActivity::class.java).apply {
                // This key is the one initView reads to switch into edit mode.
                putExtra("medicineId", medicineId)
            }
            activity.startActivity(intent)
        }
    }
}
