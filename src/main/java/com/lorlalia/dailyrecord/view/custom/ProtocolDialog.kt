/*
 * Builds a consent dialog on top of CustomDialog. Two clickable spans over the document titles at
 * the end of the message open the privacy policy and the user agreement in WebViewActivity. The
 * dialog's own buttons report the user's agree-or-exit choice through the DialogCallback handed to
 * the superclass.
 */
package com.lorlalia.dailyrecord.view.custom

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.callback.DialogCallback
import com.lorlalia.dailyrecord.view.activity.WebViewActivity

class ProtocolDialog(context: Context, callback: DialogCallback) : CustomDialog(context, callback) {

    override fun init() {
        super.init()
        // Labels the two inherited buttons with an agree-and-continue text and an exit text.
        setBtnText("同意并继续", "退出")

        // Span for the privacy policy title; a tap launches the web page using the dialog's
        // context rather than the tapped view.
        val yiSiClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.jump(context, GlobalParams.YI_SI_URL, "隐私政策")
            }

            // Calling super first applies the default link styling. The lines below then drop the
            // underline and force a fixed color with a transparent background, so the title reads
            // as colored text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#0084f2")
                ds.bgColor = Color.TRANSPARENT
                ds.linkColor = Color.parseColor("#0084f2")
            }
        }
        // Mirrors the span above for the user agreement page; both carry identical styling, so a
        // color change must be made in both.
        val userProtoClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.jump(context, GlobalParams.USER_PROTO_URL, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#0084f2")
                ds.bgColor = Color.TRANSPARENT
                ds.linkColor = Color.parseColor("#0084f2")
            }
        }
        val dialogText = SpannableStringBuilder()
        // The span offsets below are fixed character indices into this exact text. The sentence is
        // 36 chars, then two newlines, so 《隐私政策》 sits at 38..44 and 《用户协议》 at 48..54.
        // Rewording anything here means recomputing both ranges.
        dialogText.append("在使用本产品和服务前，请务必阅读协议政策，在充分理解并同意后再开始使用。").append("\n").append("\n")
            .append("《隐私政策》    《用户协议》")
        // Make the two document titles at the end of the text clickable
        dialogText.setSpan(yiSiClickSpan, 38, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range from joining the
        // link.
        dialogText.setSpan(userProtoClickSpan, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The builder is copied into a SpannableString that keeps both spans, and is shown
        // together with a welcome heading.
        setDialogText(SpannableString(dialogText), "欢迎使用日常小记")
        // A stray tap outside the dialog cannot dismiss it without a choice being made.
        setCanceledOnTouchOutside(false)
    }
}
