package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

/**
 * @param mode 0 to hide the view, any other value to show it
 */
class CardAdVisibilityTask(private val view: CardAdView, private val mode: Int) : Runnable {
    override fun run() {
        // Any mode other than 0, including negative values, makes the view visible.
        when (mode) {
            0 -> {
                view.visibility = View.GONE
                view.i.a(view.c)
            }
            else -> {
                view.visibility = View.VISIBLE
                view.i.b(view.c)
            }
        }
    }
}
