package com.prisalin.presentation.common.widget.recyclerview.adapter
