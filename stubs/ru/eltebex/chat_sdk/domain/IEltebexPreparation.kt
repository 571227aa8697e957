// Stands in for the support-chat SDK's (ru.eltebex) preparation interface; the app never asks for it.
package ru.eltebex.chat_sdk.domain

interface IEltebexPreparation
