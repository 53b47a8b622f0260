package com.example.smarttextexpander

import android.app.Application
import com.example.smarttextexpander.matcher.InputOriginDetector
import com.example.smarttextexpander.matcher.InputOriginDetector_Factory
import com.example.smarttextexpander.replacement.ReplacementEngine
import com.example.smarttextexpander.replacement.ReplacementEngine_Factory
import com.example.smarttextexpander.rules.RuleEngine
import com.example.smarttextexpander.rules.RuleEngine_Factory
import com.example.smarttextexpander.rules.RuleRepository
import com.example.smarttextexpander.rules.RuleRepository_Factory
import com.example.smarttextexpander.similarity.DefaultTextsRepository_Factory
import com.example.smarttextexpander.similarity.SimilarityConfigRepository_Factory
import com.example.smarttextexpander.similarity.SimilarityMatcher_Factory
import com.example.smarttextexpander.ui.MainActivity
import com.example.smarttextexpander.ui.MainActivity_GeneratedInjector
import com.example.smarttextexpander.ui.MainViewModel

/**
 * The singleton graph, written by hand in place of Hilt's generated component: one instance of
 * each repository, matcher and engine, made through the committed factories.
 */
class SmartTextExpanderApp : Application(), MainActivity_GeneratedInjector {

    private lateinit var ruleRepository: RuleRepository
    lateinit var ruleEngine: RuleEngine
        private set
    lateinit var inputOriginDetector: InputOriginDetector
        private set
    lateinit var replacementEngine: ReplacementEngine
        private set

    override fun onCreate() {
        super.onCreate()
        ruleRepository = RuleRepository_Factory.newInstance(this)
        val similarityMatcher = SimilarityMatcher_Factory.newInstance(
            DefaultTextsRepository_Factory.newInstance(this),
            SimilarityConfigRepository_Factory.newInstance(this)
        )
        ruleEngine = RuleEngine_Factory.newInstance(ruleRepository, similarityMatcher)
        inputOriginDetector = InputOriginDetector_Factory.newInstance(this)
        replacementEngine = ReplacementEngine_Factory.newInstance()
    }

    override fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.viewModel = MainViewModel(ruleRepository)
    }
}
