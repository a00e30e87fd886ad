package com.galtator.android;

public final class HostCallbackHolder implements WeightHistoryAdapter.EntryActionListener {
    public final MainActivity host;

    public HostCallbackHolder(MainActivity host) {
        this.host = host;
    }

}
