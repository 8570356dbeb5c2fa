package com.solraren.flutter
