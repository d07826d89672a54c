package unnamed

import android.media.MediaPlayer

/**
 * Plays one voice clip (a URL, e.g. a question's skill voice) at a time. Starting a clip stops the
 * one before; onComplete runs when the clip ends or cannot be played.
 */
class VoicePlayer private constructor() {
    /**
     * Null whenever nothing plays; url is set and cleared together with it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var url: String? = null

    /** True from play(url) until the clip ends or stop() is called. */
    fun isPlaying(url: String) = mediaPlayer != null && this.url == url

    fun play(url: String, onComplete: () -> Unit) {
        // Releases the previous clip first. Its onComplete is not called when it is replaced.
        stop()
        this.url = url
        val player = MediaPlayer()
        mediaPlayer = player
        // Playback starts only once async preparation ends; isPlaying is already true while the
        // clip buffers.
        player.setOnPreparedListener { it.start() }
        player.setOnCompletionListener {
            stop()
            onComplete()
        }
        player.setOnErrorListener { _, _, _ ->
            stop()
            onComplete()
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            true
        }
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            // setDataSource can throw, for example on a bad URL. The caller still gets onComplete
            // exactly once.
            stop()
            onComplete()
        }
    }

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        url = null
    }

    companion object {
        /**
         * One shared player, so starting a clip anywhere stops the one currently playing.
         */
        val player = VoicePlayer()

        fun getInstance() = player
    }
}
