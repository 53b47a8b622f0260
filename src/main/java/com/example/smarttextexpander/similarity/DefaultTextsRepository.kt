/*
 * Turns the default-text asset into a CandidateIndex: readEntries parses it with Gson,
 * CandidateIndex.build wraps the rows, and getIndex caches the result. A read or parse failure
 * yields an empty list, which is still built and cached, so the asset is not read again for the
 * life of this singleton.
 */
package com.example.smarttextexpander.similarity

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads `assets/similarity/default_texts.json` and exposes a lazily built
 * [CandidateIndex].
 *
 * The index is built at most once; concurrent first calls to [getIndex] are
 * synchronized on this repository.
 */
@Singleton
class DefaultTextsRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val gson = Gson()

    /**
     * Volatile so the unlocked read in getIndex sees an index that another thread has published.
     */
    @Volatile
    private var cachedIndex: CandidateIndex? = null

    /** Return the (lazily-built) candidate index. */
    fun getIndex(): CandidateIndex {
        val existing = cachedIndex
        if (existing != null) return existing
        synchronized(this) {
            // Rechecked under the lock so that a thread which waited while another built the index
            // reuses that index instead of reading the asset again.
            val again = cachedIndex
            if (again != null) return again
            val entries = readEntries()
            Log.d(
                "STE_DEBUG",
                "DefaultTextsRepository: loaded ${entries.size} entries -> " +
                    "${entries.map { it.id }}"
            )
            val built = CandidateIndex.build(entries)
            cachedIndex = built
            return built
        }
    }

    private fun readEntries(): List<DefaultTextEntry> {
        val path = "similarity/default_texts.json"
        val raw: String = try {
            context.assets.open(path).use { stream -> stream.bufferedReader().readText() }
        } catch (e: Exception) {
            Log.e("STE_DEBUG", "DefaultTextsRepository: FAILED to open default_texts.json", e)
            return emptyList()
        }
        // TypeToken keeps the list's element type at runtime so that Gson builds DefaultTextEntry
        // objects.
        val listType = object : TypeToken<List<DefaultTextEntry>>() {}.type
        return try {
            gson.fromJson<List<DefaultTextEntry>>(raw, listType) ?: emptyList()
        } catch (e: Exception) {
            Log.e("STE_DEBUG", "DefaultTextsRepository: FAILED to parse default_texts.json", e)
            emptyList()
        }
    }
}
