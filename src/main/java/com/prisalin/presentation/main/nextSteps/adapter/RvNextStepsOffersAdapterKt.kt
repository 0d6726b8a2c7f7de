package com.prisalin.presentation.main.nextSteps.adapter
