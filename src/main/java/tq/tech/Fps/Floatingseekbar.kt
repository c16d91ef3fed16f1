package tq.tech.Fps

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

/**
 * The iPad view's overlay over the game: a seek bar for the screen width, starting from the width
 * and height FragmentIpad saved. Each change writes the forced display size (the setting that
 * "wm size" writes, open to the app through WRITE_SECURE_SETTINGS); close stops the overlay.
 */
class Floatingseekbar : Service() {
    private lateinit var windowManager: WindowManager
    private lateinit var overlay: View

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val prefs = getSharedPreferences("ipad_prefs", Context.MODE_PRIVATE)
        val savedWidth = prefs.getString("resolutionwidth", null)?.toIntOrNull() ?: 0
        val height = prefs.getString("resolutionheight", null)?.toIntOrNull() ?: 0
        overlay = LayoutInflater.from(this).inflate(R.layout.floatingseekbar, null)
        val widthText = overlay.findViewById<TextView>(R.id.width)
        widthText.text = savedWidth.toString()
        overlay.findViewById<TextView>(R.id.height).text = height.toString()

        val seekBar = overlay.findViewById<SeekBar>(R.id.seekBar3)
        seekBar.max = savedWidth * 2
        seekBar.progress = savedWidth
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                widthText.text = progress.toString()
                Settings.Global.putString(contentResolver, "display_size_forced", "$progress,$height")
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        // The round button folds the panel away so the game shows, and opens it again.
        val panel = overlay.findViewById<View>(R.id.newview)
        overlay.findViewById<View>(R.id.floating_button).setOnClickListener {
            panel.visibility = if (panel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Back to the device's own width.
        overlay.findViewById<Button>(R.id.button2).setOnClickListener { seekBar.progress = savedWidth }
        overlay.findViewById<View>(R.id.close).setOnClickListener { stopSelf() }

        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.addView(overlay, WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ))
    }

    override fun onDestroy() {
        windowManager.removeView(overlay)
        super.onDestroy()
    }
}
