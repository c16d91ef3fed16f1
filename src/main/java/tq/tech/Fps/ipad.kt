package tq.tech.Fps

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/** iPad view: hosts FragmentIpad, handing it the extras it was started with ("resolution", "package"). */
class ipad : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipad)
        // Only on a fresh start. After recreation the manager restores FragmentIpad, and a second
        // replace would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, FragmentIpad().apply { arguments = intent.extras })
                .commit()
        }
    }
}
