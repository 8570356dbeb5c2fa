// The view accessors of layout mts__fragment_ticket_profile, which the Kotlin Android Extensions
// plugin generated (that plugin is gone from Kotlin 2): each looks its view up by id.
package kotlinx.android.synthetic.main.mts__fragment_ticket_profile.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import fr.torrolix.customviews.CircleView
import fr.torrolix.mticketsdk.R

/**
 * Each accessor calls findViewById on its receiver at every read. The lookup covers the receiver
 * and its descendants, so the accessors are meant to be read on the inflated root of this layout.
 * Nothing is cached, so code that reads the same view often should keep it in a local variable.
 */
val View.txt_product_name: TextView get() = findViewById<TextView>(R.id.txt_product_name)
/**
 * Setting this Group's visibility changes the visibility of every view it references inside its
 * ConstraintLayout.
 */
val View.group_od: Group get() = findViewById<Group>(R.id.group_od)
val View.tv_od_start: TextView get() = findViewById<TextView>(R.id.tv_od_start)
val View.tv_od_end: TextView get() = findViewById<TextView>(R.id.tv_od_end)
/**
 * The return type is non-null, so reading an accessor on a view whose tree lacks the id throws
 * instead of returning null.
 */
val View.txt_ticket_code: TextView get() = findViewById<TextView>(R.id.txt_ticket_code)
val View.txt_period_label: TextView get() = findViewById<TextView>(R.id.txt_period_label)
val View.txt_period_start_date: TextView get() = findViewById<TextView>(R.id.txt_period_start_date)
val View.txt_period_start_time: TextView get() = findViewById<TextView>(R.id.txt_period_start_time)
val View.txt_period_end_date: TextView get() = findViewById<TextView>(R.id.txt_period_end_date)
val View.txt_period_end_time: TextView get() = findViewById<TextView>(R.id.txt_period_end_time)
val View.txt_validation_end_date: TextView get() = findViewById<TextView>(R.id.txt_validation_end_date)
val View.txt_validation_end_time: TextView get() = findViewById<TextView>(R.id.txt_validation_end_time)
val View.txt_validation_start_time_indicator: TextView get() = findViewById<TextView>(R.id.txt_validation_start_time_indicator)
/**
 * The type argument is only a cast. If a view of another class is found under the id, the read
 * fails with a ClassCastException.
 */
val View.container_ticket_detail: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.container_ticket_detail)
val View.container_control: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.container_control)
/**
 * btn_switch is a Button, while btn_back below it is an ImageButton, so only this one shows text.
 */
val View.btn_switch: Button get() = findViewById<Button>(R.id.btn_switch)
val View.btn_back: ImageButton get() = findViewById<ImageButton>(R.id.btn_back)
val View.container_expired: FrameLayout get() = findViewById<FrameLayout>(R.id.container_expired)
val View.container_anim_expired: FrameLayout get() = findViewById<FrameLayout>(R.id.container_anim_expired)
/**
 * The LottieAnimationView under the id anim_expired, inside the FrameLayout
 * container_anim_expired.
 */
val View.anim_expired: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.anim_expired)
val View.container_anti_fraud: FrameLayout get() = findViewById<FrameLayout>(R.id.container_anti_fraud)
/**
 * img_color_1 and img_color_2 are both read as CircleView, which sets the class each view under
 * these ids must have.
 */
val View.img_color_1: CircleView get() = findViewById<CircleView>(R.id.img_color_1)
val View.img_color_2: CircleView get() = findViewById<CircleView>(R.id.img_color_2)
val View.iv_od: ImageView get() = findViewById<ImageView>(R.id.iv_od)
val View.progress_bar_hourglass: ProgressBar get() = findViewById<ProgressBar>(R.id.progress_bar_hourglass)
/**
 * Typed as a plain View, so any view class under this id passes the cast.
 */
val View.space_status_bar_profile: View get() = findViewById<View>(R.id.space_status_bar_profile)
/**
 * The root ConstraintLayout of the layout, also found by id and not taken from the receiver
 * itself.
 */
val View.root_constraint_layout: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.root_constraint_layout)
val View.img_profile_picture: ImageView get() = findViewById<ImageView>(R.id.img_profile_picture)
val View.img_fullscreen_background: ImageView get() = findViewById<ImageView>(R.id.img_fullscreen_background)
/**
 * The RealtimeBlurView under the id blur_background, found the same way as the others.
 */
val View.blur_background: RealtimeBlurView get() = findViewById<RealtimeBlurView>(R.id.blur_background)
