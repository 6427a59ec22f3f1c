package com.jh.sdk;

/// stand-in for the channel SDK: a callback's result
public class LoginResult {
}
