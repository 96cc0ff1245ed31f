/*
 * Provides a generic ViewModel base that turns asynchronous results into screen state. A job given
 * to invokeJobFunc yields a Flow of DataState values, and each value is pushed into a conflated
 * channel. A collector started during construction reads that channel and hands each value to the
 * subclass's handleData, which can update view state or messages through the setters here. Both
 * collection loops run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.selrato.calculator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrato.calculator.utils.SharedPrefs
import com.selrato.calculator.utils.state.DataState
import com.selrato.calculator.utils.state.Message

import java.util.ArrayList

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseViewModel<StateEvent, ViewState, ItemType>(
    private val sharedPrefs: SharedPrefs,
    val emptyViewState: ViewState
) : ViewModel() {

    abstract fun handleData(dataState: DataState<ViewState, StateEvent>)
    abstract fun setStateEvent(stateEvent: StateEvent): Boolean
    abstract fun clearOnDestroy()

    /**
     * Conflated: only the newest DataState is kept, so handleData may skip intermediate states if
     * it falls behind, but the newest one always reaches it, even when sent during a delivery.
     */
    val dataChannel: Channel<DataState<ViewState, StateEvent>> = Channel(Channel.CONFLATED)

    val currentItems = ArrayList<ItemType>()

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(emptyViewState)

    val viewState: LiveData<ViewState>
        get() = _viewState

    fun setViewState(newViewState: ViewState) {
        _viewState.value = newViewState
    }

    fun setEmptyViewState() {
        _viewState.value = emptyViewState
    }

    val _messageUI: MutableLiveData<Message> = MutableLiveData(Message(false, "", false))

    /**
     * This block runs after dataChannel and both LiveData fields are initialized, because Kotlin
     * initializes properties and init blocks in declaration order. If it were moved above
     * dataChannel's declaration, setUpChannel would see an uninitialized channel.
     */
    init {
        setUpChannel()
    }

    val messageUI: LiveData<Message>
        get() = _messageUI

    fun setMessage(msg: Message) {
        _messageUI.value = msg
    }

    private fun setUpChannel() {
        // viewModelScope dispatches on the main thread, so handleData can set LiveData values
        // directly through setViewState and setMessage.
        dataChannel
            .receiveAsFlow()
            .onEach { dataState ->
                handleData(dataState)
            }
            .launchIn(viewModelScope)
    }

    fun offerToDataChannel(dataState: DataState<ViewState, StateEvent>) {
        // On a conflated channel, trySend fails only once the channel is closed, so its result is
        // ignored.
        if (!dataChannel.isClosedForSend) {
            dataChannel.trySend(dataState)
        }
    }

    fun invokeJobFunc(jobFunc: () -> Flow<DataState<ViewState, StateEvent>>) {
        jobFunc.invoke()
            .onEach { dataState ->
                offerToDataChannel(dataState)
            }
            .launchIn(viewModelScope)
    }

    fun getMSharedPrefs() = sharedPrefs

    fun getCalculatorPassword() = sharedPrefs.password

}
