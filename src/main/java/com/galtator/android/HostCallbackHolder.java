/*
 * Holds a HistoryDialogFragment reference as a WeightHistoryAdapter.EntryActionListener, declaring
 * no methods of its own.
 */
package com.galtator.android;

public final class HostCallbackHolder implements WeightHistoryAdapter.EntryActionListener {
    public final HistoryDialogFragment host;

    public HostCallbackHolder(HistoryDialogFragment host) {
        this.host = host;
    }

}
