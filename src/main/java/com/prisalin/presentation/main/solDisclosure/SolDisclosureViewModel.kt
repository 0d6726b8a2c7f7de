/*
 * Holds the disclosure the dialog shows; the fragment sets it from its arguments in onCreate,
 * before any view reads it.
 */
package com.prisalin.presentation.main.solDisclosure

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.solDisclosure.SolDisclosure
import com.prisalin.presentation.common.config.GlobalConfigViewModel

/**
 * Sol Disclosure view model.
 */
class SolDisclosureViewModel constructor(globalConfigManager: GlobalConfigManager) : GlobalConfigViewModel(globalConfigManager) {

    lateinit var solDisclosure: SolDisclosure

}
