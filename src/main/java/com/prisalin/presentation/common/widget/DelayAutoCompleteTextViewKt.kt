package com.prisalin.presentation.common.widget
