package com.prisalin.presentation.main.accounts.adapters
