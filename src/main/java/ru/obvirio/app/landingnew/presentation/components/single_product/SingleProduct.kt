package ru.obvirio.app.landingnew.presentation.components.single_product
