package unnamed

import android.widget.PopupWindow

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.AllTaskAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.FlagAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Models.ImageItem

/**
 * One callback object for many interfaces; [kind] picks the branch where one interface
 * method serves several callers, [target] and [payload] hold the captured values. The roles that
 * only library internals use are kept in CallbackAdapter2.lib.kt, out of the build.
 */
class CallbackAdapter2(val kind: Int, val target: Any?, val payload: Any?) : FlagAdapter.OnImageClickListener {

    override fun onImageClick(position: Int) {
        target as AllTaskAdapter.TaskViewHolder
        val selectedImage = target.items[position] as ImageItem
        // The selected resource is copied from the image's own resource before it is shown and
        // saved, so the view and the "selectedFlag" preference hold the same id.
        selectedImage.selectedRes = selectedImage.imageRes
        target.checkIcon.setImageResource(selectedImage.selectedRes)
        target.prefHelper.preferences.edit().putInt("selectedFlag", selectedImage.imageRes).apply()
        (payload as PopupWindow).dismiss()
    }
}
