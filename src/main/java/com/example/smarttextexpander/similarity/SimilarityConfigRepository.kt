/*
 * Supplies the length bounds and the required text pattern, each parsed from its own JSON asset by
 * readAssetOrDefault and then kept in its own cache field. A failed open or a failed parse returns
 * the hard-coded default, which is cached just like a parsed value, so the asset is not read
 * again. The cache fields are plain vars, read and written without a lock.
 */
package com.example.smarttextexpander.similarity

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads [CharacterCountConfig] from
 * `assets/similarity/character_count_config.json` and
 * [CharacterStructureConfig] from
 * `assets/similarity/character_structure_config.json`, caching each value
 * after the first read and falling back to a default when reading fails.
 */
@Singleton
class SimilarityConfigRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val gson = Gson()
    private val TAG = "STE_DEBUG"

    private var characterCountCache: CharacterCountConfig? = null
    private var characterStructureCache: CharacterStructureConfig? = null

    /**
     * With no usable asset, any length from 1 to 1000 inclusive is allowed.
     */
    fun getCharacterCountConfig(): CharacterCountConfig =
        characterCountCache ?: readAssetOrDefault(
            path = "similarity/character_count_config.json",
            type = CharacterCountConfig::class.java,
            default = CharacterCountConfig(minLength = 1, maxLength = 1000)
        ).also { characterCountCache = it }

    fun getCharacterStructureConfig(): CharacterStructureConfig =
        characterStructureCache ?: readAssetOrDefault(
            path = "similarity/character_structure_config.json",
            type = CharacterStructureConfig::class.java,
            default = CharacterStructureConfig(
                requirePattern = "^(?=.*[A-Za-z])(?=.*[0-9]).*$" // require at least one letter AND one digit
            )
        ).also { characterStructureCache = it }

    private fun <T> readAssetOrDefault(path: String, type: Class<T>, default: T): T {
        val raw: String = try {
            // The bytes are decoded explicitly as UTF-8 rather than in the platform's default
            // charset.
            context.assets.open(path).use { s ->
                s.readBytes().toString(Charsets.UTF_8)
            }
        } catch (e: Exception) {
            Log.e(TAG, "SimilarityConfigRepository: FAILED to read $path -- using default=$default", e)
            return default
        }
        return try {
            // Gson returns null for an empty asset. The also block runs before the elvis, so the
            // log shows null, and the default is what gets returned and cached.
            gson.fromJson(raw, type).also {
                Log.d(TAG, "SimilarityConfigRepository: read $path -> $it")
            } ?: default
        } catch (e: Exception) {
            Log.e(TAG, "SimilarityConfigRepository: FAILED to read $path -- using default=$default", e)
            default
        }
    }
}
