package com.dordevex.notes.easynotes.notepad.notebook.adss;

public class BannerAds_HomeScreen
{
}
