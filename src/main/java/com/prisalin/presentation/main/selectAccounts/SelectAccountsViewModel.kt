/*
 * Holds the user whose accounts are listed and the accounts currently chosen, and gets config
 * lookups from the base class.
 */
package com.prisalin.presentation.main.selectAccounts

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.authorize.User
import com.prisalin.presentation.common.config.GlobalConfigViewModel

class SelectAccountsViewModel(
    globalConfigManager: GlobalConfigManager,
    val user: User
) : GlobalConfigViewModel(globalConfigManager) {
    /**
     * The fragment fills this from its arguments and shares it with the adapter, which edits it in
     * place.
     */
    lateinit var selectedAccounts: MutableList<Account>
}
