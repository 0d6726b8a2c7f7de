package com.prisalin.presentation.main.paymentPlan.create.adapters
