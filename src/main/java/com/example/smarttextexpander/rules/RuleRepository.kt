package com.example.smarttextexpander.rules

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuleRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Loaded on the first getRules call and never reloaded, so edits to rules.json need a new
     * instance.
     */
    private var cachedRules: List<Rule>? = null

    // Rule has no no-argument constructor, so without this creator Gson would skip the declared
    // defaults of fields that an entry omits.
    private val gson = GsonBuilder()
        .registerTypeAdapter(Rule::class.java, InstanceCreator { Rule(id = "", trigger = "", replacement = "") })
        .create()

    fun getRules(): List<Rule> {
        if (cachedRules != null) return cachedRules!!

        val jsonString = context.assets.open("rules.json").bufferedReader().use { it.readText() }
        val listType = object : TypeToken<List<Rule>>() {}.type
        // Gson returns null for an empty file, which becomes an empty rule list.
        val rules = gson.fromJson<List<Rule>>(jsonString, listType) ?: emptyList()

        // Stable sort: e.g. priorities 1, 5, 1 become 5, 1, 1 with the two 1s in file order.
        cachedRules = rules.sortedByDescending { it.priority }
        return cachedRules!!
    }

    fun getEnabledRules(): List<Rule> {
        return getRules().filter { it.enabled }
    }
}
