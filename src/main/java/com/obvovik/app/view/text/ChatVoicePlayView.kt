/*
 * A chat voice-message bubble that shows a play or stop icon, a duration label and a progress bar,
 * styled once at construction for the sending or receiving side. The init block inflates the
 * layout, picks colours and drawables from the styleType attribute and applies them. startTime
 * then drives the progress bar from a timer, and reset stops it. The running timer is the only
 * shared state: countdownObserver holds the latest subscription, so each new start or reset
 * disposes the previous one before touching the bar.
 */
package com.obvovik.app.view.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.VoicePlayBinding
import chatkit.ChatMainKitty
import com.obvovik.heyo.R.styleable
import com.obvovik.heyo.R
import io.reactivex.internal.observers.LambdaObserver
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 语音播放控件
 */
class ChatVoicePlayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: VoicePlayBinding

    /**
     * 文本字体颜色
     */
    @ColorRes
    private var textColorRes: Int = R.color.color_333333

    /**
     * 控件的背景
     */
    @DrawableRes
    private var textBackgroundRes: Int = R.drawable.receive_message_text_bg

    /**
     * Icon shown while idle; both reset and the end of a countdown restore it.
     */
    @DrawableRes
    private var playIconRes: Int = R.drawable.chat_message_voice_play_black

    /**
     * Icon shown while the countdown runs, set at the beginning of startTime.
     */
    @DrawableRes
    private var stopIconRes: Int = R.drawable.chat_message_voice_stop_black

    /**
     * 进度条的背景
     */
    var progressDrawable: Drawable? = null

    /**
     * 当前的样式类型是发送：SEND还是接收：RECEIVE
     */
    var styleType: Int = 0

    /**
     * 倒计时的订阅对象
     */
    private var countdownObserver: LambdaObserver<Long>? = null

    var progress:ImageView?
        get() { return progressImage }
        set(value){ progressImage = value}

    private var progressImage : ImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultStyle)

    init {
        // Inflation comes first because every later step in init writes to views of the binding.
        binding = VoicePlayBinding.inflate(LayoutInflater.from(context), this, true)
        textColorRes = R.color.color_333333
        textBackgroundRes = R.drawable.receive_message_text_bg
        playIconRes = R.drawable.chat_message_voice_play_black
        stopIconRes = R.drawable.chat_message_voice_stop_black
        progressDrawable = context.getDrawable(R.drawable.chat_receive_voice_play_bg)

        // styleType is read from index 0 of the ChatVoicePlayView styleable and defaults to 0 when
        // the attribute is absent; the TypedArray is recycled right after the read.
        val attrsObj = context.obtainStyledAttributes(attrs, styleable.ChatVoicePlayView)
        styleType = attrsObj.getInt(0, 0)
        attrsObj.recycle()

        // Only styleType 0 swaps in the white send resources, so an absent attribute also gives
        // send styling; any other value keeps the receive defaults set above.
        if (styleType == 0) {
            //自己的信息，发送
            textColorRes = R.color.colorWhite
            textBackgroundRes = R.drawable.send_message_text_bg
            playIconRes = R.drawable.chat_message_voice_play_white
            stopIconRes = R.drawable.chat_message_voice_stop_white
            progressDrawable = context.getDrawable(R.drawable.chat_send_voice_play_bg)
        }

        //设置UI
        binding.imgPlayState.setImageResource(playIconRes)
        binding.progressVoice.progressDrawable = progressDrawable
        binding.container.setBackgroundResource(textBackgroundRes)
        binding.tvTime.setTextColor(context.getColor(textColorRes))

    }

    /**
     * 请重置控件
     */
    fun reset() {
        // With no countdown started the observer is null and dispose is skipped; the bar's max
        // stays as the last startTime left it.
        countdownObserver?.dispose()
        binding.imgPlayState.setImageResource(playIconRes)
        binding.progressVoice.progress = 0
    }

    /**
     * 开始倒计时处理
     * @param countdown 单位：秒
     */
    fun startTime(countdown: Int) {
        binding.imgPlayState.setImageResource(stopIconRes)
        binding.progressVoice.progress = 0
        // A mutable holder lets the subscribe lambda add up elapsed milliseconds across ticks.
        val currentTime = Ref.IntRef()
        //设置最大进度
        binding.progressVoice.max = countdown * 1000
        // Any earlier countdown is disposed so two timers never advance the same bar.
        countdownObserver?.dispose()
        // The first tick comes after 1000 ms, then one every 500 ms, each adding 500 to progress;
        // with countdown 3 the max is 3000, reached on the sixth tick at 3500 ms, and a countdown
        // of 0 ends on the first tick.
        countdownObserver = Observable.interval(
                1000,
                500,
                TimeUnit.MILLISECONDS
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    //播放中
                    currentTime.element += 500
                    binding.progressVoice.progress = currentTime.element
                    //播放完成
                    if (currentTime.element >= (countdown * 1000)) {
                        // Disposing here stops further ticks; the bar stays full until reset or
                        // the next start.
                        countdownObserver?.dispose()
                        binding.imgPlayState.setImageResource(playIconRes)
                    }
                } as LambdaObserver<Long>
    }

    /**
     * Formatting of time is left entirely to getFormatVoiceDuration.
     */
    fun setDurationText(time: Long) {
        binding.tvTime.text = ChatMainKitty.getFormatVoiceDuration(time)
    }

    companion object {
        /**
         * Style 0 is passed by the two-argument constructor and means no default style.
         */
        @StyleRes
        const val defaultStyle: Int = 0

    }

}
