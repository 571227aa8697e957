package ru.obvirio.app.serverunavailable

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.obvirio.app.databinding.ActivityServerUnavailableBinding
import ru.obvirio.app.launcher.LauncherActivity

/**
 * Shown when the server does not answer; a tap on the screen starts the app again from the
 * launcher (as ClickHandler's kind 4 does).
 */
class ServerUnavailableActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityServerUnavailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.serverName.text = System.getProperty("obvirio.server").orEmpty()
        binding.container.setOnClickListener {
            startActivity(Intent(this, LauncherActivity::class.java))
            finish()
        }
    }
}
