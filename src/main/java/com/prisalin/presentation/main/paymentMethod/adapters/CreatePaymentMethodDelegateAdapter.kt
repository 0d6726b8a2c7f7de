/*
 * Renders a single row offering to add a card or a checking account. Each option shows only when
 * the account's feature toggles allow it and, during an edit, only when the edited transaction
 * already uses that kind of method. The adapter holds the account, the optional transaction being
 * edited, the toggle manager and two click callbacks. It passes all of them to the view holder on
 * every bind, and the holder decides visibility there.
 */
package com.prisalin.presentation.main.paymentMethod.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.domain.managers.FeatureToggleManager
import com.prisalin.domain.model.authorize.Account
import com.prisalin.domain.model.paymentPlan.PaymentTransaction
import com.prisalin.presentation.common.widget.recyclerview.adapter.BaseRvDelegateAdapter
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible
import kotlinx.android.synthetic.main.lt_create_payment_method.view.*

class CreatePaymentMethodDelegateAdapter(
    private val account: Account,
    private val editingTransaction: PaymentTransaction?,
    private val featureToggleManager: FeatureToggleManager,
    private val onCreateCardClick: () -> Unit,
    private val onCreateCheckingAccountClick: () -> Unit
) : BaseRvDelegateAdapter<CreatePaymentMethodDelegateAdapter.CreatePaymentMethodViewHolder>() {

    // The base class's inflate helper builds the row, and the holder then reaches its child views
    // through Kotlin synthetic properties on itemView.
    override fun onCreateViewHolder(viewGroup: ViewGroup): CreatePaymentMethodViewHolder {
        val view = inflate(R.layout.lt_create_payment_method, viewGroup)
        return CreatePaymentMethodViewHolder(view)
    }

    // Position is ignored because the adapter only ever exposes one row.
    override fun onBindViewHolder(holder: CreatePaymentMethodViewHolder, position: Int) {
        holder.bind(
            account,
            editingTransaction,
            featureToggleManager,
            onCreateCardClick,
            onCreateCheckingAccountClick
        )
    }

    // Fixed at one row whatever the account or transaction, so this block is always present in the
    // list.
    override fun getItemCount() = 1

    class CreatePaymentMethodViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            account: Account,
            editingTransaction: PaymentTransaction?,
            featureToggleManager: FeatureToggleManager,
            onCreateCardClick: () -> Unit,
            onCreateCheckingAccountClick: () -> Unit
        ) {
            // These three values identify the account for every toggle query below.
            val accountPlatform = account.platform
            val accountNumber = account.accountNumber
            val secondaryAccountNumber = account.secondaryAccountNumber
            // run makes the manager the receiver, so isFeatureEnabled is called on it without
            // repeating the name.
            featureToggleManager.run {
                // The card option is hidden only when both card toggles are off; with CREDIT_CARD
                // off and DEBIT_CARD on, control reaches the else branch and the option can still
                // show.
                if (!isFeatureEnabled(
                        accountNumber,
                        secondaryAccountNumber,
                        accountPlatform,
                        "CREDIT_CARD"
                    ) &&
                    !isFeatureEnabled(
                        accountNumber,
                        secondaryAccountNumber,
                        accountPlatform,
                        "DEBIT_CARD"
                    )
                )
                    itemView.clCreateCard.setGone()
                else {
                    // When editing, a card can only be added if the transaction already uses a card
                    if (editingTransaction != null && editingTransaction.card == null)
                        // For example, editing a transaction paid by checking account (card null)
                        // hides this option, while creating a new one (editingTransaction null)
                        // shows it.
                        itemView.clCreateCard.setGone()
                    else {
                        // Visibility is set in every branch, so a rebind never keeps a state left
                        // over from an earlier bind.
                        itemView.clCreateCard.setVisible()
                        itemView.clCreateCard.setOnClickListener { onCreateCardClick() }
                    }
                }

                // Checking accounts depend on a single toggle, unlike cards, which accept either
                // of two.
                if (!isFeatureEnabled(
                        accountNumber,
                        secondaryAccountNumber,
                        accountPlatform,
                        "CHECKING_ACCOUNT"
                    )
                )
                    itemView.clCreateCheck.setGone()
                else {
                    // When editing, a checking account can only be added if the transaction already uses one
                    if (editingTransaction != null && editingTransaction.check == null)
                        // Mirrors the card rule: editing a card-paid transaction (check null)
                        // hides this option.
                        itemView.clCreateCheck.setGone()
                    else {
                        itemView.clCreateCheck.setVisible()
                        itemView.clCreateCheck.setOnClickListener { onCreateCheckingAccountClick() }
                    }
                }
            }
        }
    }
}
