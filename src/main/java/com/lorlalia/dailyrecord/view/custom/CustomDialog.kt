/*
 * Shows a reusable two-button dialog whose layout comes from a lazily inflated
 * CustomDialogLayoutBinding and whose button presses go to the given DialogCallback. The text,
 * input-field and button setters write straight to the binding. isTouchOutsideCancelable is read
 * only once in init, so setTouchOutsideCancelable must be called before the dialog is first
 * created. isConfirmDismiss is read on every confirm click.
 */
package com.lorlalia.dailyrecord.view.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.databinding.CustomDialogLayoutBinding

open class CustomDialog(context: Context, val callback: DialogCallback) :
    Dialog(context) {

    private var isConfirmDismiss = false //点击确定按钮是否消失
    private var isTouchOutsideCancelable = false //点击外部是否消失

    /**
     * The binding is lazy, so setters called before show() inflate it early, and onCreate then
     * reuses that same binding.
     */
    private val mBinding: CustomDialogLayoutBinding by lazy {
        CustomDialogLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        init()
    }

    open fun init() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // One flag drives both outside-touch and back-key cancelling, so they are either both on
        // or both off.
        setCanceledOnTouchOutside(isTouchOutsideCancelable)
        setCancelable(isTouchOutsideCancelable)

        mBinding.dialogConfirm.setOnClickListener {
            // Confirm keeps the dialog open unless setConfirmDismiss(true) was called, which
            // leaves dismissal to the callback.
            callback.onConfirm()
            if (isConfirmDismiss) dismiss()
        }

        mBinding.dialogCancel.setOnClickListener {
            // Cancel dismisses after the callback in every case.
            callback.onCancel()
            dismiss()
        }
    }

    fun setEditDialog(title: String,hint: String) {
        mBinding.dialogTitle.text = title
        // This swaps the message text for the input field, whose contents getEditText returns.
        mBinding.dialogContent.visibility = View.GONE
        mBinding.workNameEdit.visibility = View.VISIBLE
        mBinding.workNameEdit.hint = hint
    }

    fun getEditText(): String {
        return mBinding.workNameEdit.text.toString()
    }

    /**
     * 设置对话框确定按钮是否关闭，默认不消失
     */
    fun setConfirmDismiss(isDismiss: Boolean) {
        this.isConfirmDismiss = isDismiss
    }

    fun setTouchOutsideCancelable(cancelable: Boolean) {
        this.isTouchOutsideCancelable = cancelable
    }

    fun setBtnText(agreeText: String, disagreeText: String) {
        mBinding.dialogConfirm.text = agreeText
        mBinding.dialogCancel.text = disagreeText
    }

    fun setDialogText(content: String, title: String) {
        mBinding.dialogTitle.text = title
        mBinding.dialogContent.text = content
    }

    fun setDialogText(content: SpannableString, title: String) {
        // LinkMovementMethod lets clickable spans respond to taps, and the transparent highlight
        // hides the tap flash.
        mBinding.dialogContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.dialogContent.highlightColor = Color.TRANSPARENT
        mBinding.dialogContent.text = content
        mBinding.dialogTitle.text = title
    }

    fun setDialogText(content: String) {
        mBinding.dialogContent.text = content
    }

    fun hideCancelBtn() {
        mBinding.dialogCancel.visibility = View.GONE
    }

}
