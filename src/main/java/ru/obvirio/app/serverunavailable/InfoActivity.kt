/*
 * Fills the ban screen from the launching intent's extras: a title, a description and an end time
 * shown as a date in the device's short date format.
 */
package ru.obvirio.app.serverunavailable

import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.Date
import ru.obvirio.app.R

/**
 * Tells a banned user why and until when the account is blocked.
 */
class InfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)
        findViewById<TextView>(R.id.info_title).text = intent.getStringExtra("BAN_TITLE_KEY")
        findViewById<TextView>(R.id.info_description).text = intent.getStringExtra("BAN_DESCRIPTION_KEY")
        // Date(time) reads the extra as milliseconds since the epoch; a missing extra gives 0, so
        // the shown day is the epoch's rather than an error.
        val time = intent.getLongExtra("BAN_TIME_KEY", 0L)
        findViewById<TextView>(R.id.info_time).text =
            getString(R.string.info_ban_until, DateFormat.getDateFormat(this).format(Date(time)))
    }
}
