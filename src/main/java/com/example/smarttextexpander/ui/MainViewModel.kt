package com.example.smarttextexpander.ui

import androidx.lifecycle.ViewModel
import com.example.smarttextexpander.rules.Rule
import com.example.smarttextexpander.rules.RuleRepository
import javax.inject.Inject

class MainViewModel @Inject constructor(ruleRepository: RuleRepository) : ViewModel() {

    /** The rules in force, highest priority first. */
    val rules: List<Rule> = ruleRepository.getEnabledRules()
}
