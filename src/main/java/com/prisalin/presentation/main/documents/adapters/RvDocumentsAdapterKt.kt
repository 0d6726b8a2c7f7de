package com.prisalin.presentation.main.documents.adapters
