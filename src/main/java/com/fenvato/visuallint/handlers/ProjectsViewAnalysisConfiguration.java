package com.fenvato.visuallint.handlers;

import com.fenvato.visuallint.base.handlers.DefaultHandler;

/*
 * Edits the analysis configuration for the project selected in the projects view
 */

public class ProjectsViewAnalysisConfiguration extends DefaultHandler{}
